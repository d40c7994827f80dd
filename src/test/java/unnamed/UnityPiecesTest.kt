/*
 * Robolectric tests for the ad and billing glue. They cover how request parameters follow privacy
 * mode and consent, how the web app is loaded and told about host lookups, how device tokens are
 * encoded, and how the SCAR adapter is chosen by version. They also cover billing reached through
 * reflection and dynamic proxies, invocations run on a bridge executor, show error mapping and
 * timeouts, banner updates, and a listener that forwards to a load module. Several tests set
 * shared singletons such as AdvertisingIdHolder.instance, AppHolder.application and
 * BannerConfigProvider's web settings and leave them set, so a new test that reads them should set
 * them itself.
 */
package unnamed

import android.os.Looper
import android.util.Base64
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.unity3d.scar.adapter.v1920.ScarAdapter as ScarAdapter1920
import com.unity3d.scar.adapter.v1950.ScarAdapter as ScarAdapter1950
import com.unity3d.scar.adapter.v2000.ScarAdapter as ScarAdapter2000
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBanners
import com.unity3d.services.banners.UnityBannerSize
import com.unity3d.services.core.api.`Resolve$a`
import com.unity3d.services.core.configuration.Configuration
import com.unity3d.services.core.configuration.Experiments
import com.unity3d.services.core.configuration.InitRequestType
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UnityPiecesTest {
    /**
     * Builds a privacy store from the given mode and consent, with a non-behavioral flag and two
     * stored pii fields. The updatePii value feeds the updatePiiFields experiment. Returns the
     * parameters the privacy-aware provider adds on top of the base provider.
     */
    private fun params(mode: Int, consent: Boolean, updatePii: Boolean): Map<String, Any?> {
        val store = KeyValueStorage(JSONObject("""{"privacy": {"mode": {"value": $mode}, "consent": {"value": $consent}},
            "user": {"nonBehavioral": {"value": true}}, "unifiedconfig": {"pii": {"advertisingTrackingId": "old", "idfi": "i"}}}"""))
        val builder = PiiDataBuilder(AdSessionInfo(store), store, Experiments(JSONObject().put("updatePiiFields", updatePii)))
        return PrivacyAwareParams(BaseParamsProvider(), builder, ScarEventHandler(3)).params
    }

    @Test
    fun requestParamsFollowThePrivacyModeAndConsent() {
        // This shared holder supplies the live advertising id expected below in the mode 3,
        // no-consent case. It stays set after the test.
        AdvertisingIdHolder.instance = AdvertisingIdHolder().apply { advertisingId = "ad-1" }
        val withConsent = params(3, true, true)
        assertEquals(true, withConsent["user.nonBehavioral"])
        // Mode 3 with consent keeps the non-behavioral flag but adds no unifiedconfig keys.
        assertFalse(withConsent.keys.any { it.startsWith("unifiedconfig") })
        val withoutConsent = params(3, false, true)
        // Mode 3 without consent adds the live advertising id in place of the stored one, but
        // leaves out the stored idfi.
        assertEquals("ad-1", withoutConsent["unifiedconfig.pii.advertisingTrackingId"])
        assertEquals(true, withoutConsent["user.nonBehavioral"])
        assertFalse("unifiedconfig.pii.idfi" in withoutConsent)
        // Mode 1 with updating off copies the stored pii fields as they are, including the old
        // tracking id.
        val included = params(1, false, false)
        assertEquals("i", included["unifiedconfig.pii.idfi"])
        assertEquals("old", included["unifiedconfig.pii.advertisingTrackingId"])
        // Mode 0 adds nothing, so the result equals the bare base parameters.
        assertEquals(BaseParamsProvider().params, params(0, true, false))

        // A list of names given to BridgeRequest keeps those keys out of its params. Both a list
        // and a request type count as having a call type, while null counts as none, and TOKEN
        // appears as callType "token".
        assertFalse("deviceModel" in BridgeRequest(BaseParamsProvider(), listOf("deviceModel"), 1).params)
        assertEquals("token", BridgeRequest(BaseParamsProvider(), InitRequestType.TOKEN, 0).params["callType"])
        assertTrue(BridgeRequest(BaseParamsProvider(), InitRequestType.TOKEN, 0).hasCallType())
        assertTrue(BridgeRequest(BaseParamsProvider(), listOf("deviceModel"), 1).hasCallType())
        assertFalse(BridgeRequest(BaseParamsProvider(), null, 0).hasCallType())
    }

    @Test
    fun theWebAppLoadsWithItsQueryAndHearsHowAHostResolved() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        val url = "https://webview.test/index.html"
        // The loaded URL is the configured one plus a query with the platform, the URL-encoded
        // origin (the URL itself), the version and the metrics flag set to false.
        WebViewLoader(Configuration(url, "4.1", Experiments(null))).run()
        // The loader leaves its WebView in the WebViewSession.current singleton, which is where
        // the test reads it from.
        val web = shadowOf(WebViewSession.current.webView)
        assertEquals("$url?platform=android&origin=https%3A%2F%2Fwebview.test%2Findex.html&version=4.1" +
            "&isNativeCollectingMetrics=false", web.lastLoadedUrl)

        // The localhost result reaches the page only after the main looper runs. It arrives as a
        // JSON array of category, outcome, request id, host and address.
        HostResolveTask("localhost", `Resolve$a`("r1")).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains(
            """["RESOLVE","COMPLETE","r1","localhost","127.0.0.1"]"""))
        // A host under the reserved .invalid domain never resolves, so the FAILED event carries
        // UNKNOWN_HOST where the address would be.
        HostResolveTask("no-such-host.invalid", `Resolve$a`("r2")).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains(
            """["RESOLVE","FAILED","r2","no-such-host.invalid","UNKNOWN_HOST""""))
    }

    /**
     * Runs the generator on a new single-thread executor and waits up to ten seconds for its
     * callback. Returns whatever the callback passed, which may be null.
     */
    private fun token(source: DeviceInfoSource): String? {
        var token: String? = "unset"
        val done = CountDownLatch(1)
        DeviceTokenGenerator(Executors.newSingleThreadExecutor(), source, "1:").generateToken {
            token = it
            done.countDown()
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return token
    }

    @Test
    fun aDeviceTokenIsGzippedDeviceInfoInBase64AndNullWithoutInfo() {
        val token = token(DeviceInfoSource(BaseParamsProvider()))!!
        assertTrue(token.startsWith("1:"))
        // Undoes the encoding: strip the "1:" prefix, decode the Base64, then gunzip to get the
        // device info JSON.
        val json = GZIPInputStream(Base64.decode(token.substring(2), Base64.DEFAULT).inputStream()).reader().readText()
        assertEquals("android", JSONObject(json).getString("platform"))

        // When the provider has no device info, the token is null rather than a bare prefix.
        assertNull(token(DeviceInfoSource(object : BaseParamsProvider() {
            override fun getDeviceInfoData(): MutableMap<String, Any>? = null
        })))
    }

    @Test
    fun theScarAdapterIsChosenByVersionAndAnOldVersionIsReported() {
        // Each version code must pick its own adapter generation: 210402000 picks the 2000
        // adapter, 204000000 the 1950 one, and 205000000 the 1920 one.
        for ((code, type) in listOf(210402000L to ScarAdapter2000::class.java, 204000000L to ScarAdapter1950::class.java,
                205000000L to ScarAdapter1920::class.java)) {
            val manager = ScarAdapterManager()
            manager.versionResolver.versionCode = code
            assertSame(type, manager.getAdapter().javaClass)
        }
        // A manager whose version code is left at 0 gives no adapter and logs at INFO under the
        // UnityAds tag.
        assertNull(ScarAdapterManager().getAdapter())
        assertTrue(ShadowLog.getLogsForTag("UnityAds").any {
            it.type == Log.INFO && it.msg == "SCAR version 0 is not supported."
        })
    }

    @Test
    fun purchasesAreWrappedForTheListenerAndResponseCodesMapped() {
        var answer: Pair<BillingResultWrapper, List<PurchaseWrapper>?>? = null
        // The proxy turns the listener's raw arguments into wrappers before calling this lambda.
        val proxy = PurchasesListenerProxy { result, purchases -> answer = result to purchases }
        // The test looks up the callback method by name on the proxy's listener class and calls it
        // as a reflective invocation would.
        val method = proxy.listenerClass.methods.single { it.name == "onQueryPurchasesResponse" }
        val result = BillingResult(7)
        val purchase = Any()
        proxy.invoke(null, method, arrayOf(result, listOf(purchase)))
        assertSame(result, answer!!.first.billingResult)
        assertSame(purchase, answer!!.second!!.single().wrapped)
        // Response code 7 maps to ITEM_ALREADY_OWNED. An unknown code such as 42 maps to null, and
        // a null purchase list stays null rather than becoming empty.
        assertEquals(BillingResponse.ITEM_ALREADY_OWNED, answer!!.first.toResponseCode())
        proxy.invoke(null, method, arrayOf(BillingResult(42), null))
        assertNull(answer!!.second)
        assertNull(answer!!.first.toResponseCode())
    }

    @Test
    fun theBillingClientProxyFindsTheClientAndBuildsItWithAContext() {
        // onClassLoaded is left empty, so this test covers only the class lookup and method calls.
        val proxy = object : BillingClientProxy(HashMap(BillingClientProxy.methodSignatures), null) {
            override fun onClassLoaded(name: String, listener: PurchasesListenerProxy) {}
        }
        assertSame(BillingClient::class.java, proxy.clientClass)
        // With a null target, invokeMethod calls the static newBuilder. With a client as target,
        // it calls the instance method and returns its result.
        assertTrue(proxy.invokeMethod(null, "newBuilder", RuntimeEnvironment.getApplication()) is BillingClient.Builder)
        assertEquals(false, proxy.invokeMethod(BillingClient(), "isReady"))
    }

    @Test
    fun anInvocationRunsOnTheBridgeExecutorWithItsCallback() {
        val calls = mutableListOf<Any?>()
        val executor = Executors.newSingleThreadExecutor()
        // The second lambda records the method, the callback id and the arguments. The third turns
        // an invocation id into a callback id, so 7 becomes cb7.
        val bridge = BridgeRequest(executor, { method, callback, args -> calls.addAll(listOf(method, callback, *args)) }, { "cb$it" })
        // invoke passes the id first and then the arguments. The call runs on the executor, so the
        // test shuts the executor down and waits before reading calls.
        object : AbstractInvocation(bridge, "show") {}.invoke(7, "p1")
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(listOf("show", "cb7", "p1"), calls)
    }

    @Test
    fun showErrorsAreMappedAndATimeoutReachesTheShowListener() {
        // Show errors map to an event whose reason tag is the error name. A load error maps to an
        // event named native_load_time_failure.
        assertEquals("NOT_READY", UnityErrorMapper.mapShowError(UnityAds.UnityAdsShowError.NOT_READY, 5L).tags.tags["reason"])
        assertEquals("TIMEOUT", UnityErrorMapper.mapShowError(UnityAds.UnityAdsShowError.TIMEOUT, 5L).tags.tags["reason"])
        assertEquals("native_load_time_failure", UnityErrorMapper.mapLoadError(UnityAds.UnityAdsLoadError.NO_FILL, 5L).name)
        var failure: String? = null
        val listener = object : UnityAdsShowListener {
            override fun onUnityAdsReady(p: String) {}
            override fun onUnityAdsShowClick(p: String) {}
            override fun onUnityAdsShowComplete(p: String, s: UnityAds.UnityAdsShowCompletionState) {}
            override fun onUnityAdsShowStart(p: String) {}
            override fun onUnityAdsShowFailure(p: String, e: UnityAds.UnityAdsShowError, m: String) {
                failure = "$p $e $m"
            }
        }
        // The timeout reaches the show listener as a TIMEOUT failure for the request's placement,
        // with a message that names it.
        UnityShowTimeoutListener(UnityAdapter(listener), UnityShowRequest("p1")).onTimeout()
        assertEquals("p1 TIMEOUT [UnityAds] Timeout while trying to show p1", failure)
    }

    @Test
    fun aBannerGetsItsWebViewOnceAndThenNewSettings() {
        val banner = BannerView(RuntimeEnvironment.getApplication(), "b1")
        val settings = JSONObject().put("zoom", 1)
        // The first update creates the banner's WebView and adds it as the only child.
        BannerViewUpdater(banner, UnityBannerSize(320, 50)).run()
        val web = banner.bannerWebView
        // Settings stored under the banner's id are picked up by the next update, which reuses the
        // same WebView instead of adding another.
        BannerConfigProvider.getInstance().webSettings["b1"] = settings
        BannerViewUpdater(banner, UnityBannerSize(320, 50)).run()
        assertSame(web, banner.bannerWebView)
        assertEquals(1, banner.childCount)
        assertSame(settings, web.webSettings)
    }

    @Test
    fun aBannerErrorReachesTheBannerListenerAndLoadCallsTheDelegate() {
        var error: String? = null
        // The error reaches the listener set on UnityBanners. With the listener cleared, the
        // runnable must still run without throwing.
        UnityBanners.setBannerListener { error = it }
        BannerErrorRunnable("no fill").run()
        assertEquals("no fill", error)
        // Clears the listener so later tests do not hear it.
        UnityBanners.setBannerListener(null)
        BannerErrorRunnable("none").run()

        val (store, operation) = OperationStore() to LoadOperation("p1", null)
        val calls = mutableListOf<Any?>()
        // The dynamic proxy implements LoadModule by recording each method name followed by its
        // arguments. It answers get and getOperationStore from the map, and every other method
        // gets null.
        val module = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoadModule::class.java)) { _, method, args ->
            calls += method.name
            calls.addAll(args.orEmpty())
            mapOf("get" to operation, "getOperationStore" to store)[method.name]
        } as LoadModule
        val listener = DelegatingUnityListener(module)
        assertSame(store, listener.operationStore)
        assertSame(operation, listener.get("p1"))
        listener.load(null, null)
        listener.onUnityAdsAdLoaded("p2")
        listener.onUnityAdsFailedToLoad("p3", UnityAds.UnityAdsLoadError.NO_FILL, "m")
        listener.removeOperation("p4")
        // Each listener call must reach the module in order with its arguments unchanged. The
        // store and get calls come first because the test made them first.
        assertEquals(listOf("getOperationStore", "get", "p1", "load", null, null, "onUnityAdsAdLoaded", "p2",
            "onUnityAdsFailedToLoad", "p3", UnityAds.UnityAdsLoadError.NO_FILL, "m", "removeOperation", "p4"), calls)
    }
}
