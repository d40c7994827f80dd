/*
 * Runs the main activity against a local BackendServer with ads off and the agreement accepted,
 * and follows the device id from the platform id provider. Once an upload to the ad path carries
 * that id, the id is expected in Values, in three stored keys and in SQAdManager. If the backend
 * blacklists the id, the stored blacklist flag is set instead, and the splash loader then refuses
 * with "close".
 */
package unnamed

import android.app.Application
import android.widget.FrameLayout
import com.android.id.impl.IdProviderImpl
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.BackendServer
import com.jallenia.screen.pangle.SplashPangle
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.activity.waitUntil
import com.jallenia.screen.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OaidTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the id is read once per test instance, after the Robolectric application exists.
     */
    private val oaid by lazy { IdProviderImpl().getOAID(app) }

    @Before
    fun agreedWithAdsOff() {
        BackendServer.start()
        Values.isAddPangle = false
        MMKVUtil.save("is_accept_agreement", true)
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * An upload matches only when both its path and its oaid equal the expected values.
     */
    private fun uploaded(path: String) = BackendServer.UPLOADS.any { it["path"] == path && it["oaid"] == oaid }

    @Test
    fun theDeviceIdReachesTheCallbackIsKeptAndChecked() {
        startMain()
        // Blocks until the upload is seen; the stores checked below are read only after that.
        waitUntil { uploaded("/ad/xiaomi") }
        assertEquals(oaid, Values.oaid)
        assertEquals(oaid, MMKVUtil.get("is_oaid_data", ""))
        // The id is not blacklisted, so the stored flag reads false even though the default passed
        // is true.
        assertEquals(false, MMKVUtil.get("is_black_people", true))
        assertEquals(oaid, MMKVUtil.get("appOaid", ""))
        assertEquals(oaid, SQAdManager.oaid)
    }

    @Test
    fun aBlacklistedIdClosesTheAds() {
        BackendServer.blacklist(oaid)
        val activity = startMain()
        waitUntil { MMKVUtil.get("is_black_people", false) == true }
        // Ads are switched on and marked initialised only now, after the blacklist flag is set, so
        // the splash load meets the blacklist.
        Values.isAddPangle = true
        Values.isInitPangle = true
        var answer: String? = null
        SplashPangle.INSTANCE.loadSplashAd(FrameLayout(activity), activity, object : SplashPangle.Callback {
            override fun onSuccess(msg: String?) {}
            override fun onFail(error: String?) { answer = error }
        })
        assertEquals("close", answer)
    }
}
