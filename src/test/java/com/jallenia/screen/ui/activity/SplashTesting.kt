package com.jallenia.screen.ui.activity

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.jallenia.screen.dialog.AgreementDialog
import com.szfr.ktwnykzs.R
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and lets the backend's threads answer) until done, or fails. */
fun waitUntil(done: () -> Boolean) {
    repeat(400) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
    fail("timed out")
}

/** The class name of the last activity the app started, or null. */
fun startedActivity(): String? =
    shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className

/** The agreement dialog the activity shows, once it shows. */
fun shownAgreement(activity: FragmentActivity): AgreementDialog {
    waitUntil { (activity.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?)?.isShowing == true }
    return activity.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog
}

fun agree(dialog: AgreementDialog) {
    dialog.dialog!!.findViewById<android.view.View>(R.id.agree).performClick()
}
