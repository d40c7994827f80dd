/*
 * Robolectric tests for SplashActivity, which asks the local BackendServer for its switch and then
 * opens MainActivity, first showing the agreement when it has not been accepted. Each test starts
 * the backend and initialises MMKV before the screen is built. waitUntil and startedActivity from
 * SplashTesting follow the request, which runs on another thread. The cases cover the switch on
 * and off, a refused connection followed by a restarted server, a request to another path, and a
 * missing network.
 */
package com.jallenia.screen.ui.activity

import android.net.ConnectivityManager
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.BACKEND_URL_PROPERTY
import com.jallenia.screen.net.BackendServer
import com.jallenia.screen.pangle.Values
import com.szfr.ktwnykzs.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.tencent.mmkv.MMKV
import unnamed.LoadingDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A string here where SplashActivity1Test uses the class reference; both are compared with the
     * started component's class name.
     */
    private val main = "com.jallenia.screen.ui.main.MainActivity"

    @Before
    fun startBackend() {
        BackendServer.start()
        // MMKV is initialised before the tests' MMKVUtil reads and writes.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun adsOnInitialisesTheSdkShowsTheSplashAdsAndOpensMain() {
        // Switch on: the SDK is added and initialised before MainActivity opens.
        BackendServer.setSwitch(Values.appName, Values.channelName, Values.code, true)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { startedActivity() == main }
        assertTrue(Values.isAddPangle)
        assertTrue(Values.isInitPangle)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun adsOffShowsTheAgreementUntilAcceptedThenOpensMain() {
        BackendServer.setSwitch(Values.appName, Values.channelName, Values.code, false)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = shownAgreement(activity)
        assertNull(startedActivity())
        agree(dialog)
        waitUntil { startedActivity() == main }
        assertFalse(Values.isAddPangle)
        // Accepting is stored under is_accept_agreement, a different key from the one
        // SplashActivity1Test reads.
        assertEquals(true, MMKVUtil.get("is_accept_agreement", false))
    }

    @Test
    fun aFailedRequestIsAskedAgain() {
        BackendServer.setSwitch(Values.appName, Values.channelName, Values.code, false)
        MMKVUtil.save("is_accept_agreement", true)
        // Port 1 refuses the connection, so the first request fails and nothing is started within
        // the sleep below.
        System.setProperty(BACKEND_URL_PROPERTY, "http://localhost:1/")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Thread.sleep(300)
        assertNull(startedActivity())
        // Started again after the failure; the wait that follows needs a later request to get
        // through and open MainActivity.
        BackendServer.start()
        waitUntil { startedActivity() == main }
    }

    @Test
    fun anAnswerOtherThan200OpensMain() {
        MMKVUtil.save("is_accept_agreement", true)
        // The extra ad/ segment sends the request to another path on the same server; MainActivity
        // must open whatever that path answers.
        System.setProperty(BACKEND_URL_PROPERTY, BackendServer.start() + "ad/")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { startedActivity() == main }
    }

    @Test
    fun offlineShowsTheLoadingDialogAndGoesOnWhenTheNetworkIsBack() {
        BackendServer.setSwitch(Values.appName, Values.channelName, Values.code, false)
        MMKVUtil.save("is_accept_agreement", true)
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The loading dialog is already showing right after setup while no network is active.
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        assertEquals("网络请求中", dialog.findViewById<TextView>(R.id.tipTextView).text.toString())
        Thread.sleep(500)
        assertNull(startedActivity())
        connectivity.setActiveNetworkInfo(network)
        waitUntil { startedActivity() == main }
        // The dialog is dismissed once the flow goes on.
        assertFalse(dialog.isShowing)
    }
}
