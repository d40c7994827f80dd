/*
 * Exercises two forms of the same code, both kept in shared static state: AirCodec packs fields
 * into bits, and CommonUtils holds them as a list of durations. Identical writes must yield
 * identical encoded output.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class AirCodecTest {

    /**
     * Both codes are static and shared across tests, so each test's writes are undone here from
     * DEFAULT_CODE.
     */
    @After
    fun reset() {
        AirCodec.code = AirCodec.DEFAULT_CODE
        CommonUtils.code = durations(AirCodec.DEFAULT_CODE)
    }

    @Test
    fun bitCodecWritesAndReadsEachField() {
        // Writes 4 at bit 1, 2 at bit 5 and 14 at bit 9; reading 3, 2 and 4 bits there gets them
        // back, and 14 parses to a temperature of 30.
        AirCodec.code = AirCodec.writeBits(1, 4, AirCodec.code)
        AirCodec.code = AirCodec.writeBits(5, 2, AirCodec.code)
        AirCodec.code = AirCodec.writeBits(9, 14, AirCodec.code)
        assertEquals(4, AirCodec.readBits(1, 3))
        assertEquals(2, AirCodec.getWindLevel())
        assertEquals(30, AirCodec.parseTemperature(AirCodec.readBits(9, 4)))
        assertEquals(0, AirCodec.readBits(0, 1)) // neighbours untouched
        assertEquals(0, AirCodec.readBits(7, 2))
    }

    @Test
    fun durationCodecRoundTripsAndMatchesTheBitCodec() {
        // The untouched temperature field of the default code parses to 26.
        CommonUtils.code = CommonUtils.writeBits(1, 3, CommonUtils.code)
        CommonUtils.code = CommonUtils.writeBits(5, 1, CommonUtils.code)
        assertEquals(3, CommonUtils.readBits(1, 3))
        assertEquals(1, CommonUtils.readBits(5, 2))
        assertEquals(1660, CommonUtils.code[13]) // wind "01": entry 11 is 0, entry 13 is 1
        assertEquals(26, CommonUtils.parseTemperature(CommonUtils.readBits(9, 4)))

        AirCodec.code = AirCodec.writeBits(5, 1, AirCodec.writeBits(1, 3, AirCodec.code))
        // AirCodec gets the same two writes, so equal encodings show the two forms stay in step.
        assertArrayEquals(AirCodec.encode(AirCodec.code), CommonUtils.encode(CommonUtils.code))
    }
}
