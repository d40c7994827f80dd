/*
 * Exercises the wrappers InitPangle, SplashPangle, InsertPangle, IncentivePangle and Draw2Pangle
 * under Robolectric. Every callback is appended to heard, and each test compares what was heard,
 * in order. startSdk resets the stored and in-memory flags, then calls init twice: once with
 * Values.isAddPangle off, which must leave the SDK uninitialized, and once with it on. gated runs
 * a load once under each blocking condition and expects three "close" answers. Each test then does
 * a real load and drives the main looper to show and dismiss the ad.
 */
package com.jallenia.screen.pangle

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.BACKEND_URL_PROPERTY
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PangleWrappersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val heard = mutableListOf<String>()
    private lateinit var activity: Activity

    /**
     * One recorder serves all four callback interfaces. The two onSuccess overloads differ by the
     * list parameter, and the list overload keeps the ads for the later show calls.
     */
    private inner class Recorder : InitPangle.Callback, InsertPangle.Callback, IncentivePangle.Callback, Draw2Pangle.Callback {
        var ads: List<TTFeedAd> = emptyList()
        override fun onSuccess() { heard += "success" }
        override fun onFail(msg: String) { heard += msg }
        override fun onSuccess(list: List<TTFeedAd>) { ads = list; heard += "ads ${list.size}" }
    }

    /**
     * SplashPangle's callback takes nullable strings, so it is a separate object. A null error is
     * recorded as the text "null".
     */
    private val splashCallback = object : SplashPangle.Callback {
        override fun onSuccess(msg: String?) { heard += "success" }
        override fun onFail(error: String?) { heard += error.toString() }
    }

    @Before
    fun startSdk() {
        // Stored values are reset along with the Values flags, since gated shows that either one
        // being set blocks a load.
        MMKVUtil.save("is_black_people", false)
        MMKVUtil.save("is_oaid_data", "")
        Values.isBlackPeople = false
        Values.isInitPangle = false
        Values.isAddPangle = false
        InitPangle.INSTANCE.init(app, Recorder())
        // With ads switched off, init leaves the SDK uninitialized.
        assertFalse(Values.isInitPangle)
        Values.isAddPangle = true
        InitPangle.INSTANCE.init(app, Recorder())
        assertTrue(Values.isInitPangle)
        // Across both init calls, exactly one success is heard.
        assertEquals(listOf("success"), heard)
        // Cleared so that each test starts from an empty list.
        heard.clear()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Loads once per gate: ads off, flagged in memory, flagged in storage. */
    private fun gated(load: () -> Unit): List<String> {
        Values.isAddPangle = false
        load()
        Values.isAddPangle = true
        Values.isBlackPeople = true
        load()
        Values.isBlackPeople = false
        MMKVUtil.save("is_black_people", true)
        load()
        MMKVUtil.save("is_black_people", false)
        // Idling runs any answers the loads posted to the main looper before the list is read.
        shadowOf(activity.mainLooper).idle()
        // Returns a copy and clears heard, so the caller's later assertions see only the real
        // load.
        return heard.toList().also { heard.clear() }
    }

    /**
     * Five seconds of main-looper time: long enough for the splash view to leave its container and
     * the reward dialog to close.
     */
    private fun countdown() = ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

    @Test
    fun splashShowsInItsContainerUntilClosed() {
        val container = FrameLayout(activity)
        assertEquals(List(3) { "close" }, gated { SplashPangle.INSTANCE.loadSplashAd(container, activity, splashCallback) })
        SplashPangle.INSTANCE.loadSplashAd(container, activity, splashCallback)
        shadowOf(activity.mainLooper).idle()
        // The splash view is added to the given container.
        assertEquals(1, container.childCount)
        countdown()
        // After the countdown the splash view is removed again.
        assertEquals(0, container.childCount)
        assertEquals(listOf("success"), heard)
    }

    @Test
    fun interstitialClosesThenUploads() {
        val uploads = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, and BACKEND_URL_PROPERTY then points the
        // backend at it.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            uploads += ex.requestURI.path + " " + ex.requestBody.readBytes().decodeToString()
            val body = """{"code":200,"data":1}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(BACKEND_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        try {
            val recorder = Recorder()
            assertEquals(List(3) { "close" }, gated { InsertPangle.INSTANCE.loadInterstitialFullAd(activity, recorder) })
            // The stored OAID must later appear in the upload body as oaid=oaid-1.
            MMKVUtil.save("is_oaid_data", "oaid-1")
            InsertPangle.INSTANCE.loadInterstitialFullAd(activity, recorder)
            shadowOf(activity.mainLooper).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.dismiss()
            shadowOf(activity.mainLooper).idle()
            assertEquals(listOf("success"), heard)
            // The upload can arrive after the dismiss, so the test waits up to ten seconds for it.
            val upload = uploads.poll(10, TimeUnit.SECONDS)
            assertTrue(upload, upload!!.startsWith("/ad/upload ") && upload.contains("oaid=oaid-1"))
        } finally {
            System.clearProperty(BACKEND_URL_PROPERTY)
            server.stop(0)
        }
    }

    @Test
    fun rewardVideoAnswersOnceWhenItCloses() {
        val recorder = Recorder()
        assertEquals(List(3) { "close" }, gated { IncentivePangle.INSTANCE.loadRewardAd(activity, recorder) })
        IncentivePangle.INSTANCE.loadRewardAd(activity, recorder)
        shadowOf(activity.mainLooper).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Nothing is answered while the reward dialog is still showing.
        assertEquals(emptyList<String>(), heard)
        countdown()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("success"), heard)
    }

    @Test
    fun feedAdsFillTheContainerUntilDestroyed() {
        val draw = Draw2Pangle()
        val recorder = Recorder()
        // The third argument matches the two ads heard below.
        assertEquals(List(3) { "close" }, gated { draw.loadFeedAd(720, 300, 2, activity, recorder) })
        draw.loadFeedAd(720, 300, 2, activity, recorder)
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf("ads 2"), heard)
        val container = FrameLayout(activity)
        activity.setContentView(container)
        draw.showFeedAd(recorder.ads[0], container, activity) { heard += "shown" }
        // showFeedAd places the ad's view as the container's first child.
        assertEquals(recorder.ads[0].adView, container.getChildAt(0))
        draw.showFeedAd2(recorder.ads[1]) { heard += "rendered" }
        // Only showFeedAd2's callback has been heard at this point, not showFeedAd's.
        assertEquals(listOf("ads 2", "rendered"), heard)
        draw.onDestroy(recorder.ads)
        // onDestroy takes the ad views out of the container.
        assertEquals(0, container.childCount)
    }
}
