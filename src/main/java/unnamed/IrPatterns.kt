@file:JvmName("IrPatterns")

package unnamed

// Consumer infrared patterns: alternating on/off durations in microseconds, starting with "on".
// The timing is the NEC style this app uses (see LampPresets): a 9000/4500 lead, each bit a 560
// mark then a 520 (0) or 1660 (1) space, a closing mark and a 40000 gap.

const val MARK = 560
const val SPACE_ZERO = 520
const val SPACE_ONE = 1660

/** A mark and a space per bit of a '0'/'1' string: bit k's space is at index 2k + 1. */
fun durations(bits: String): IntArray =
    IntArray(bits.length * 2) { if (it % 2 == 0) MARK else if (bits[it / 2] == '1') SPACE_ONE else SPACE_ZERO }

/** The whole pattern to transmit: the lead, the bits' durations, a closing mark and the gap. */
@JvmOverloads
fun frame(durations: IntArray, leadMark: Int = 9000): IntArray =
    intArrayOf(leadMark, 4500) + durations + intArrayOf(MARK, 40000)

private fun inverted(bits: String) = bits.map { if (it == '1') '0' else '1' }.joinToString("")

/** NEC frame: address, its inverse, command, its inverse (8-bit strings). */
internal fun necFrame(address: String, command: String): IntArray =
    frame(durations(address + inverted(address) + command + inverted(command)))

/** Protocol type 2: NEC with address 0. */
fun patternForType2(command: String): IntArray = necFrame("00000000", command)

/** Protocol type 17: NEC with address 0x40. */
fun patternForType17(command: String): IntArray = necFrame("01000000", command)

/** Protocol type 27: NEC with address 0x86. */
fun patternForType27(command: String): IntArray = necFrame("10000110", command)

/** Protocol type 37: a 4500/4500 lead and the address sent twice, then command and its inverse. */
fun patternForType37(command: String): IntArray =
    frame(durations("11100000" + "11100000" + command + inverted(command)), 4500)

/** Protocol type 52 has one fixed code, its power key. */
val patternType52: IntArray = necFrame("00000100", "00001000")
