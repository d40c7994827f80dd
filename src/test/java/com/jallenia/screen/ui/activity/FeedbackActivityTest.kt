/*
 * Robolectric tests drive the feedback screen. submit fills the content and contact fields and
 * taps submit, and the tests then check what the local BackendServer recorded. The upload answers
 * on another thread, so the success test loops the main looper with short sleeps until the
 * activity finishes or ten seconds pass. Before each test, AppBootstrap.attach and
 * BackendServer.start run and UPLOADS is cleared, so single and isEmpty see only this test's
 * request.
 */
package com.jallenia.screen.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.jallenia.screen.net.BackendServer
import com.jallenia.screen.pangle.Values
import com.szfr.ktwnykzs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppBootstrap

/** The feedback screen sends a text and contact to the backend and refuses an empty text. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Before
    fun start() {
        AppBootstrap.attach(RuntimeEnvironment.getApplication())
        BackendServer.start()
        BackendServer.UPLOADS.clear()
    }

    private fun submit(content: String): FeedbackActivity {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etContent).setText(content)
        // The contact is the same in both tests, so only the content decides which path the screen
        // takes.
        activity.findViewById<EditText>(R.id.etContact).setText("qq 12345")
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        return activity
    }

    @Test
    fun feedbackReachesTheBackend() {
        val activity = submit("空调遥控没反应")
        val deadline = System.currentTimeMillis() + 10_000
        // Idling alone is not enough: the response arrives on a network thread, so the loop sleeps
        // to let it land and then runs the callbacks it posted to the main looper.
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        val sent = BackendServer.UPLOADS.single()
        assertEquals("/ad/feedback", sent["path"])
        assertEquals("空调遥控没反应", sent["content"])
        assertEquals("qq 12345", sent["contact"])
        // The request also carries the app name, matched against the same Values global the screen
        // reads.
        assertEquals(Values.appName, sent["appName"])
    }

    @Test
    fun emptyTextIsRefused() {
        // Whitespace only counts as empty for the screen, as the toast and the empty upload list
        // show.
        val activity = submit("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(BackendServer.UPLOADS.isEmpty())
    }
}
