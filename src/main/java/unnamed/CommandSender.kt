package unnamed

import android.content.Context
import android.hardware.ConsumerIrManager
import android.util.Log

/**
 * Sends the remote control's codes through the device's infrared emitter. remoteType picks the
 * TV protocol, airType the air conditioner's codec ("97_2": CommonUtils, others: AirCodec).
 * Without an emitter nothing is sent.
 */
object CommandSender {

    const val TAG = "CommandSender"

    private const val FREQUENCY = 38000

    var remoteType = "2_1"

    var airType = "97_1"

    private val modeNames = arrayOf("自动", "制冷", "除湿", "送风", "制热")

    // TV commands (8-bit strings) by key code
    private val directionKeys = arrayOf("01011000", "01011001", "01011010", "01011011")
    private val mediaKeys = arrayOf("00000010", "00000011", "00001001", "00000000", "00000001")
    private val systemKeys = arrayOf("00010101", "00101000", "01111001", "01000011", "01000010")

    fun getModeText(): String = modeNames.getOrElse(readAir(1, 3)) { modeNames[0] }

    /** Sends a lamp preset by its order type (see LampPresets); an unknown one sends nothing. */
    @JvmStatic
    fun send(command: Int) {
        Log.d(TAG, "指令编号=$command")
        sendPattern(LampPresets.findInfraredData(command))
    }

    fun sendPattern(pattern: IntArray) {
        val ir = AppHolder.application?.getSystemService(Context.CONSUMER_IR_SERVICE) as? ConsumerIrManager
        if (pattern.isEmpty() || ir == null || !ir.hasIrEmitter()) {
            Log.w(TAG, "no infrared emitter or no code: nothing sent")
            return
        }
        ir.transmit(FREQUENCY, pattern)
    }

    fun sendCode(data: IntArray) = sendPattern(data)

    fun sendDirectionKey(key: Int) = sendKey(directionKeys, key)

    fun sendMediaKey(key: Int) = sendKey(mediaKeys, key)

    fun sendSystemKey(key: Int) = sendKey(systemKeys, key)

    private fun sendKey(commands: Array<String>, key: Int) {
        val command = commands.getOrNull(key) ?: return
        sendPattern(
            when (remoteType) {
                "17_1" -> patternForType17(command)
                "27_1" -> patternForType27(command)
                "37_1" -> patternForType37(command)
                else -> patternForType2(command)
            }
        )
    }

    // Air conditioner: each key rewrites its field of the stored state code and sends it whole.

    fun sendPower(on: Boolean) = writeAirAndSend(0, if (on) 1 else 0)

    /** 1 raises, 0 lowers the temperature one degree, within 16 to 30. */
    fun sendTemperature(direction: Int) =
        writeAirAndSend(9, (readAir(9, 4) + if (direction == 1) 1 else -1).coerceIn(0, 14))

    fun sendSwing(on: Int) = writeAirAndSend(4, on)

    fun sendDirection(direction: Int) = writeAirAndSend(7, direction)

    fun sendAirPower(on: Boolean) = sendPower(on)

    /** The fan's speed (percent) as the command of its NEC frame. */
    fun sendFanSpeed(speed: Int) =
        sendPattern(necFrame("10000000", Integer.toBinaryString(speed).padStart(8, '0').takeLast(8)))

    /** The lamp's on/off key. */
    fun sendLampMode() = send(10)

    private fun readAir(offset: Int, count: Int): Int =
        if (airType == "97_2") CommonUtils.readBits(offset, count) else AirCodec.readBits(offset, count)

    private fun writeAirAndSend(offset: Int, value: Int) {
        val data = if (airType == "97_2") {
            CommonUtils.code = CommonUtils.writeBits(offset, value, CommonUtils.code)
            CommonUtils.encode(CommonUtils.code)
        } else {
            AirCodec.code = AirCodec.writeBits(offset, value, AirCodec.code)
            AirCodec.encode(AirCodec.code)
        }
        sendCode(data)
    }
}
