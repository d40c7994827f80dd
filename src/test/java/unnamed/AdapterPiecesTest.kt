/*
 * Unit checks for small ad-adapter pieces, each built straight from its constructor with a fake
 * collaborator in place of a loaded ad. The readiness callables turn a ready check into the
 * mediation ready constants. BannerAdListener reports through its slot's loader and forwards
 * events to the slot's mGMAd bridge. The destroy and close tasks clear their holders, and the
 * feed, video and image pieces produce views, URLs and drawables. The load tasks record their
 * completion in TaskTracker, keyed by class name.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_READY
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.kwad.sdk.api.KsInterstitialAd
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.comm.util.AdError
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AdapterPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readinessFollowsTheAd() {
        // A loaded ad that answers true gives AD_IS_READY; a null inner ad gives AD_IS_NOT_READY
        // instead of failing.
        assertEquals(AD_IS_READY, AdReadyCallable(GdtAdLoader.LoadedAd { true }).call())
        assertEquals(AD_IS_NOT_READY, AdReadyCallable(GdtAdLoader.LoadedAd(null)).call())
        assertEquals(AD_IS_NOT_READY, AdReadyCallable2(GdtAdLoader.LoadedAd { false }).call())
        assertEquals(AD_IS_READY, AdReadyStatusCallable(GdtAdLoader.LoadedAd { true }).call())
        assertEquals(AD_IS_READY, KsFullVideoReadyCallable(KsFullVideoLoader.FullVideoAd { true }).call())
        assertEquals(AD_IS_NOT_READY, KsFullVideoReadyCallable(KsFullVideoLoader.FullVideoAd { false }).call())
    }

    /**
     * Fake loader whose bidding flags pick the branch the banner listener takes; every
     * notification is appended to results, so both order and count can be checked.
     */
    private class Loader(val client: Boolean, val multi: Boolean) : GdtBannerAdapter.CustomLoader {
        val results = mutableListOf<String>()
        override fun isClientBidding() = client
        override fun isMultiBidding() = multi
        override fun notifyAdSuccess(slot: GdtBannerAdapter.BannerAdSlot, ad: AdEventBridge?) { results += "success" }
        override fun notifyAdFailed(code: Int, msg: String) { results += "failed $code $msg" }
    }

    /**
     * The banner view is built with 250 and "p2", which the bidding cases below read back as cpm
     * and cpmLevel.
     */
    private fun slot(loader: Loader) = GdtBannerAdapter.BannerAdSlot(GdtBannerAdapter(loader)).apply {
        bannerView = UnifiedBannerView(context, 250, "p2")
    }

    @Test
    fun bannerReportsFirstResultOnceWithItsPrice() {
        val client = Loader(client = true, multi = false)
        val slot = slot(client)
        val listener = BannerAdListener(slot)
        // Only the first result counts. The later failure and the second receive add nothing, and
        // client bidding stores 250 as the price.
        listener.onADReceive()
        listener.onNoAD(AdError(5004, "no ad"))
        listener.onADReceive()
        assertEquals(listOf("success"), client.results)
        assertEquals(250.0, slot.cpm, 0.0)

        val multi = Loader(client = false, multi = true)
        val multiSlot = slot(multi)
        // With multi bidding, the listener records "p2" as the level and leaves cpm at its default
        // of 0.
        BannerAdListener(multiSlot).onADReceive()
        assertEquals("p2", multiSlot.cpmLevel)
        assertEquals(0.0, multiSlot.cpm, 0.0)

        val failed = Loader(client = true, multi = false)
        val failedListener = BannerAdListener(slot(failed))
        // A null error is still reported, as code -1 with a fixed message, and the receive that
        // follows is ignored.
        failedListener.onNoAD(null)
        failedListener.onADReceive()
        assertEquals(listOf("failed -1 位置错误"), failed.results)
    }

    @Test
    fun eventsReachTheMediationHandle() {
        val events = mutableListOf<Int>()
        val bridge = object : AdEventBridge {
            override fun <T> call(event: Int, params: Any?, type: Class<T>): T? { events += event; return null }
        }
        val slot = slot(Loader(client = false, multi = false))
        // This click comes before mGMAd is set, so it reaches no bridge and records nothing.
        BannerAdListener(slot).onADClicked()
        slot.mGMAd = bridge
        BannerAdListener(slot).run { onADExposure(); onADClicked(); onADClosed(); onADLeftApplication() }
        NativeAdEventForwarder(TencentNativeAd(bridge)).run { onADExposed(); onADClicked() }
        // Banner exposure, click, close and leave-application map to four distinct codes, and the
        // native forwarder reuses the banner's exposure and click codes.
        assertEquals(listOf(1008, 1009, 1014, 1016, 1008, 1009), events)
    }

    @Test
    fun cleanUpRunsOnce() {
        var destroyed = 0
        val wrapper = InterstitialAdWrapper(object : UnifiedInterstitialAD() {
            override fun destroy() { destroyed++ }
        })
        // Both tasks are run twice, yet the destroy and the listener reset happen only once, and
        // each holder's ad reference is nulled.
        InterstitialDestroyTask(wrapper).run { run(); run() }
        assertEquals(1, destroyed)
        assertNull(wrapper.interstitialAd)

        val listeners = mutableListOf<KsInterstitialAd.AdInteractionListener?>()
        val holder = KsInterstitialAdLoader.AdHolder { listeners += it }
        InterstitialCloseTask(holder).run { run(); run() }
        // The close task clears the interaction listener by passing null.
        assertEquals(listOf<Any?>(null), listeners)
        assertNull(holder.interstitialAd)
    }

    @Test
    fun viewsAndMedia() {
        val loader = FeedAdLoader(context)
        // The callable builds its view from the loader's context reference; once that reference is
        // cleared it returns null.
        assertNotNull(FeedViewCallable(FeedAdLoader.AdHolder(loader) { View(it) }).call())
        loader.contextRef.clear()
        assertNull(FeedViewCallable(FeedAdLoader.AdHolder(loader) { View(it) }).call())
        // The URL is returned only when the second argument is true; otherwise the result is an
        // empty string.
        assertEquals("http://v/1.mp4", VideoUrlCallable(KuaishouNativeAd({ "http://v/1.mp4" }, true)).call())
        assertEquals("", VideoUrlCallable(KuaishouNativeAd({ "http://v/1.mp4" }, false)).call())

        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system choose a free port. Paths without a handler, such as /missing,
        // get an error response from the server.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/a.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { b -> b.write(png) } }
        server.start()
        try {
            val image = ImageView(context)
            val task = ImageDownloadTask(image)
            // doInBackground and onPostExecute are called directly on the test thread, so no
            // executor is involved. A failed download leaves the image without a drawable.
            task.onPostExecute(task.doInBackground(arrayOf("http://127.0.0.1:${server.address.port}/missing")))
            assertNull(image.drawable)
            task.onPostExecute(task.doInBackground(arrayOf("http://127.0.0.1:${server.address.port}/a.png")))
            assertNotNull(image.drawable)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun taskFinishIsRecordedOnlyWhenItsWorkReturns() {
        val values = MediationAdSlotValueSet("slot")
        // Each task runs its work with the values it was given and then marks its class name as
        // finished in TaskTracker.
        AdLoadTask({ assertEquals(values, it) }, values, context).run()
        SlotLoadTask({ _, _ -> }, values, context).run()
        SlotRegisterTaskA({ }, values, context).run()
        // The throwing work escapes run, and runCatching absorbs the exception; B's finish is not
        // recorded because the mark comes only after the work returns.
        runCatching { SlotRegisterTaskB({ throw IllegalStateException("apply failed") }, values, context).run() }
        assertTrue(TaskTracker.isFinished(context, AdLoadTask::class.java.name))
        assertTrue(TaskTracker.isFinished(context, SlotLoadTask::class.java.name))
        assertTrue(TaskTracker.isFinished(context, SlotRegisterTaskA::class.java.name))
        assertFalse(TaskTracker.isFinished(context, SlotRegisterTaskB::class.java.name))
    }
}
