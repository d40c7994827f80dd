/*
 * A Robolectric test checks that a view's safe-click listener drops a second tap made at once and
 * accepts a tap made after the main looper's clock has moved on by 600 ms.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SafeClickTest {
    @Test
    fun aRepeatTapWithinTheIntervalIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        view.setSafeClick { taps++ }
        view.performClick()
        view.performClick()
        assertEquals(1, taps)
        // Idling the main looper moves Robolectric's clock forward 600 ms, which is past the
        // repeat interval the test relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, taps)
    }
}
