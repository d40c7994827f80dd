/*
 * Checks two reward callback paths: a dialog button handler that closes its dialog and reports
 * "close" as a failure, and a UiTask that reports success.
 */
package unnamed

import android.app.Dialog
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardPiecesTest {
    private val heard = mutableListOf<String>()
    private val callback = object : RewardCallback {
        override fun onSuccess() { heard += "success" }
        override fun onFail(msg: String) { heard += msg }
    }

    @Test
    fun dialogButtonClosesWithoutRewardAndFinishedVideoRewards() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val dialog = Dialog(activity).apply { show() }
        // With 2 as its first argument, the handler dismisses the dialog and calls onFail with
        // "close".
        ClickHandler(2, dialog, callback).onClick(View(activity))
        assertFalse(dialog.isShowing)
        // With 1, the task calls onSuccess; heard keeps both results in call order.
        UiTask(callback, 1).run()
        assertEquals(listOf("close", "success"), heard)
    }
}
