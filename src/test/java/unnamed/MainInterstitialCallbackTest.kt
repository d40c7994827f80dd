/*
 * Runs the main activity with ads on and the agreement not yet accepted, and times what appears by
 * advancing the main looper. When the user is not blacklisted, two different interstitial dialogs
 * come about six seconds apart, and the agreement dialog only after the second. When the stored
 * blacklist flag is set, the agreement comes at once.
 */
package unnamed

import android.os.Looper
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.pangle.InitPangle
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home page's first visit with ads on: two interstitials, then the agreement dialog. */
@RunWith(RobolectricTestRunner::class)
class MainInterstitialCallbackTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The VIP offer is switched off in storage so its dialog cannot be the latest one seen; the
     * blacklist flag is cleared both in storage and in Values.
     */
    @Before
    fun setUp() {
        MMKVUtil.save("is_accept_agreement", false)
        MMKVUtil.save("IS_SHOW_VIP", false)
        MMKVUtil.save("is_black_people", false)
        Values.isBlackPeople = false
        Values.isAddPangle = true
        InitPangle.INSTANCE.init(app, object : InitPangle.Callback {
            override fun onSuccess() {}
            override fun onFail(msg: String) {}
        })
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The agreement dialog is looked up by its fragment tag; null means it has not been added.
     */
    private fun agreement(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?

    @Test
    fun agreementFollowsTheSecondInterstitial() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(0)
        // getLatestDialog returns the most recently shown dialog, here the first interstitial.
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        assertEquals(null, agreement(activity))
        idle(6)
        val second = ShadowDialog.getLatestDialog()
        // The identity check shows that a fresh dialog has replaced the first, rather than the
        // same one being shown again.
        assertTrue(second !== first && second.isShowing)
        assertEquals(null, agreement(activity))
        idle(6)
        assertTrue(agreement(activity)!!.isAdded)
    }

    @Test
    fun agreementComesAtOnceWhenTheInterstitialIsBlocked() {
        // Only the stored flag changes, while Values.isBlackPeople stays false from setUp, so the
        // immediate agreement follows from storage.
        MMKVUtil.save("is_black_people", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(0)
        assertTrue(agreement(activity)!!.isAdded)
    }
}
