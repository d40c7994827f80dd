/*
 * Requests a mediated splash ad from the Pangle SDK, shows it once rendered and reports the result
 * through Callback. loadSplashAd checks the flags in Values and a stored blacklist flag, builds
 * the slot and passes the rendered ad to showSplashAd. Closing the ad clears the container, fires
 * onSuccess and starts uploadAdData. Values.isInitPangle must be true before any request is made.
 */
package com.jallenia.screen.pangle

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.getAdApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashPangle {

    companion object {
        /**
         * Created on first access; the default lazy delegate is synchronized, so concurrent first
         * reads get one instance.
         */
        val INSTANCE: SplashPangle by lazy {
            SplashPangle()
        }
    }

    private fun buildSplashAdSlot(): AdSlot {
        // Preload is on, and the request info supplies the network name, the splash code and the
        // app id from Values.
        val mediationAdSlot = MediationAdSlot.Builder()
            .setSplashPreLoad(true)
            .setMediationSplashRequestInfo(object : MediationSplashRequestInfo(
                "pangle",
                Values.splashPangleCode,
                Values.pangleId,
                ""
            ) {}).build()
        return AdSlot.Builder()
            .setCodeId(Values.splashPangleId)
            .setImageAcceptedSize(0, 0)
            .setMediationAdSlot(mediationAdSlot)
            .build()
    }

    fun loadSplashAd(container: ViewGroup, act: Activity, callback: Callback) {
        // Loading needs the SDK enabled, init finished and the in-memory blacklist flag false. The
        // persisted "is_black_people" flag is then checked as well, and any failing check ends
        // with onFail("close") and no request.
        if (Values.isAddPangle && !Values.isBlackPeople && Values.isInitPangle) {
            val isBlackPeople = MMKVUtil.get("is_black_people", false) as Boolean
            if (isBlackPeople) {
                callback.onFail("close")
                return
            }
        } else {
            callback.onFail("close")
            return
        }


        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        // The last argument, 10000, is the load timeout in milliseconds.
        mTTAdNative.loadSplashAd(
            buildSplashAdSlot(),
            object : TTAdNative.CSJSplashAdListener {
                // Load success is ignored; the ad is shown only from onSplashRenderSuccess.
                override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                }

                override fun onSplashLoadFail(error: CSJAdError?) {
                    if (callback != null) callback.onFail("开屏广告onSplashLoadFail${error!!.code}${error.msg}")


                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    showSplashAd(act, ad, container, callback)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                    if (callback != null) callback.onFail("开屏广告onSplashRenderFail${error!!.code}${error.msg}")

                }
            },
            10000
        )
    }

    /**
     * If ad is null, nothing is shown and callback is never called. If group is null, the listener
     * is still set but no view is shown.
     */
    internal fun showSplashAd(
        activity: Activity,
        ad: CSJSplashAd?,
        group: ViewGroup?,
        callback: Callback
    ) {

        if (ad != null) {
            ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                override fun onSplashAdShow(splashAd: CSJSplashAd?) {

                    val mediationManager = ad.mediationManager
                    if (mediationManager != null) {
                        if (mediationManager.showEcpm != null) {
                            mediationManager.showEcpm
                            mediationManager.showEcpm.ecpm
                            mediationManager.showEcpm.sdkName
                            mediationManager.showEcpm.slotId
                        }
                    }
                }

                override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                }

                // Views are removed and the mediation manager destroyed before the caller hears of
                // success. closeType is not checked, so every kind of close counts as success.
                override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                    group?.removeAllViews()
                    ad.mediationManager.destroy()
                    if (callback != null) callback.onSuccess("开屏广告关闭")
                    uploadAdData()
                }

            })
            if (group != null) {
                ad.showSplashView(group)
            }

        }

    }


    interface Callback {
        fun onSuccess(msg: String?)
        fun onFail(error: String?)
    }


    /**
     * Returns early when no OAID is stored. Otherwise it sends the OAID, channel, app name and
     * local IP on the IO dispatcher, and runCatching absorbs any failure.
     */
    fun uploadAdData() {
        val oaid = MMKVUtil.get("is_oaid_data", "") as String
        if (oaid.isEmpty()) return
        val ip = Utils().getLocalIPAddress()
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { getAdApi().adUploadLogUser(oaid, Values.channelName, Values.appName, ip) }
                .onSuccess { it.code }
        }
    }
}
