/*
 * Checks the preset lookup in LampPresets: a known key returns its array, keys 0 and 1 share the
 * same data, and an unknown key such as 15 gets an empty array instead of null or an exception.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LampPresetsTest {
    @Test
    fun findsThePresetOfAKeyAndNothingForAnUnknownKey() {
        // Only the first and last entries of key 10's array are pinned.
        val power = LampPresets.findInfraredData(10)
        assertEquals(8992, power[0])
        assertEquals(40000, power.last())
        assertArrayEquals(LampPresets.findInfraredData(0), LampPresets.findInfraredData(1))
        assertEquals(0, LampPresets.findInfraredData(15).size)
    }
}
