/*
 * Loads a horizontal Pangle interstitial video with sound, shows it when the SDK reports it
 * cached, and reports stored ad data to the backend after it closes. The gating and upload work
 * the same way as in IncentivePangle. Here, though, the load callback ignores its ad, so only the
 * cached callback with the ad can succeed or fail the show. The activity is non-null by type, so
 * showInterstitialFullAd has no activity check. The caller's Callback gets onSuccess on close and
 * onFail on a refusal, a load error, or a null or unready ad.
 */
package com.jallenia.screen.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.getAdApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsertPangle {
    companion object {
        val INSTANCE: InsertPangle by lazy {
            InsertPangle()
        }
    }

    interface Callback {
        /**
         * 结束
         */
        fun onSuccess()

        /**
         * 失败
         */
        fun onFail(msg: String)
    }


    /**
     * 插屏全屏视屏
     */
    private fun buildInterstitialFullAdSlot(): AdSlot {
        // The code id comes from Values.insertPangleId; the mediation slot is left unmuted, unlike
        // the rewarded slot.
        return AdSlot.Builder()
            .setCodeId(Values.insertPangleId)
            .setOrientation(TTAdConstant.HORIZONTAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build()
            )
            .build()
    }

    /**
     * 展示插屏全屏视屏
     */
    private fun showInterstitialFullAd(act: Activity, ad: TTFullScreenVideoAd?,callback: Callback) {

        // A null or unready ad fails.
        if (ad != null) {
            if (ad.mediationManager.isReady) {
                // The listener is installed before showFullScreenVideoAd so that onAdShow is not
                // missed.
                ad.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        // 展示
                        val mediationManager = ad.mediationManager
                        if (mediationManager != null) {
                            // The network name and slot id are read only when the mediation layer
                            // reports a winning show, and are passed to a debug toast.
                            if (mediationManager.showEcpm != null) {
                                val sdkName = mediationManager.showEcpm.sdkName
                                val slotId = mediationManager.showEcpm.slotId
                                Utils().showDebugToast(act,
                                    "adn名称:$sdkName,代码为id:$slotId"
                                )
                            }
                        }
                    }

                    override fun onAdVideoBarClick() {
                    }

                    // The skip and complete handlers do nothing, so the caller learns only that
                    // the ad closed, whether or not it was watched to the end.
                    override fun onAdClose() {
                        // 关闭
                        ad.mediationManager.destroy()
                        callback.onSuccess()
                        uploadAdData()
                    }

                    override fun onVideoComplete() {
                        // 视频播放完毕
                    }

                    override fun onSkippedVideo() {
                    }
                })

                // 展示
                ad.showFullScreenVideoAd(act)
            } else callback.onFail("ad not ready")
        } else callback.onFail("ad null")
    }

    /**
     * 加载插屏全屏视屏
     */
    fun loadInterstitialFullAd(act: Activity, callback: Callback) {
        // Refusal happens before any SDK call, and the early return keeps the blacklist lookup
        // from running.
        if (!Values.isAddPangle || Values.isBlackPeople || !Values.isInitPangle) {
            callback.onFail("close")
            return
        }
        // The persisted flag in MMKV can still block the load after the Values checks pass.
        val isBlackPeople = MMKVUtil.get("is_black_people", false) as Boolean
        if (isBlackPeople) {
            callback.onFail("close")
        }else{
            val adNativeLoader = TTAdSdk.getAdManager().createAdNative(act)
            adNativeLoader.loadFullScreenVideoAd(
                buildInterstitialFullAdSlot(),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, msg: String?) {
                        callback.onFail("onError$code$msg")
                    }

                    // A null ad here produces no onFail; the caller hears back only through
                    // onError or the cached callback.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

                    }

                    override fun onFullScreenVideoCached() {

                    }

                    // The ad carried by this overload is the one that gets shown; a null ad is
                    // reported as "ad null".
                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        showInterstitialFullAd(act, ad,callback)
                    }
                }
            )
        }

    }
    /**
     * 上报广告数据到后台
     */
    fun uploadAdData() {
        // The ad data is read from the same MMKV key as the rewarded flow, and an empty value
        // skips the upload.
        val adJson = MMKVUtil.get("is_oaid_data", "") as String
        if (adJson.isEmpty()) return

        val ip = Utils().getLocalIPAddress()

        // The request runs on an unscoped IO coroutine, and runCatching swallows any exception, so
        // nothing reaches the caller.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getAdApi().adUploadLogUser(adJson, Values.channelName, Values.appName, ip)
            }.onSuccess {
                it.code
            }.onFailure { }
        }
    }
}
