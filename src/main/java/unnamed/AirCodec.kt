package unnamed

/**
 * The air conditioner's state code for "97_1" and the other types, as a '0'/'1' string (the
 * "97_2" codec in CommonUtils keeps the same bits as durations). Fields, most significant bit
 * first: power at 0, mode at 1 (3 bits), swing at 4, wind at 5 (2 bits), direction at 7 (2 bits),
 * temperature at 9 (4 bits, 16 + value); bits 13 to 15 are unused.
 */
object AirCodec {

    private val fieldStarts = intArrayOf(0, 1, 4, 5, 7, 9, 13, 16)

    /** Off, cooling, swing off, wind 0, direction 0, 26 degrees. */
    const val DEFAULT_CODE = "0001000001010000"

    var code = DEFAULT_CODE

    /** How many bits the field that starts at offset holds. */
    @JvmStatic
    fun fieldWidth(offset: Int): Int = fieldStarts.first { it > offset } - offset

    fun readBits(offset: Int, count: Int): Int = code.substring(offset, offset + count).toInt(2)

    /** The code with the field that starts at offset set to value. */
    fun writeBits(offset: Int, value: Int, code: String): String {
        val width = fieldWidth(offset)
        val bits = Integer.toBinaryString(value).padStart(width, '0').takeLast(width)
        return code.substring(0, offset) + bits + code.substring(offset + width)
    }

    fun parseTemperature(value: Int): Int = 16 + value

    fun getWindLevel(): Int = readBits(5, 2)

    fun encode(code: String): IntArray = frame(durations(code))
}
