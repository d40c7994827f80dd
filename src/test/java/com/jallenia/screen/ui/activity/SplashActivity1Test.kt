/*
 * Robolectric tests for SplashActivity1 run against the local BackendServer, whose config switch
 * the first test sets before the screen starts. The SplashTesting helpers run the main looper
 * while backend threads answer. shownAgreement waits for the agreement dialog, agree clicks its
 * accept button, and startedActivity reads the last activity the application started. The
 * agreement flag and the device id are kept in MMKV, which the tests read back.
 */
package com.jallenia.screen.ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.android.id.impl.IdProviderImpl
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.BackendServer
import com.jallenia.screen.pangle.Values
import com.jallenia.screen.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivity1Test {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Compared with the class name startedActivity returns.
     */
    private val main = MainActivity::class.java.name

    @Before
    fun startBackend() {
        BackendServer.start()
    }

    @Test
    fun theConfigAsksTheAgreementThenStoresTheDeviceIdAndOpensMain() {
        BackendServer.setSwitch(Values.appName, Values.channelName, Values.code, false)
        val activity = Robolectric.buildActivity(SplashActivity1::class.java, Intent(app, SplashActivity1::class.java)).setup().get()
        val dialog = shownAgreement(activity)
        // No device id is stored while the agreement is still open.
        assertEquals("", MMKVUtil.get("id", ""))
        agree(dialog)
        waitUntil { startedActivity() == main }
        assertEquals(true, MMKVUtil.get("isAgreePolicy", false))
        // The stored id is the OAID that IdProviderImpl gives for the same application.
        assertEquals(IdProviderImpl().getOAID(app), MMKVUtil.get("id", ""))
        // With the switch off, the ads flag ends false.
        waitUntil { !Values.isAddPangle }
    }

    @Test
    fun offlineTheConfigWaitsForTheNetwork() {
        // The agreement is already accepted, so the dialog is skipped and only the network gates
        // the flow.
        MMKVUtil.save("isAgreePolicy", true)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // No active network makes the screen wait; the original network info is kept so it can be
        // restored.
        connectivity.setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity1::class.java).setup()
        // Gives a background request time to run before checking that nothing was started.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(startedActivity())
        connectivity.setActiveNetworkInfo(network)
        waitUntil { startedActivity() == main }
    }
}
