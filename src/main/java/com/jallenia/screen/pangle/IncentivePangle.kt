/*
 * Loads a Pangle rewarded video through the mediation layer, shows it once it is cached, and
 * reports stored ad data to a backend after the viewer closes it. loadRewardAd checks switches in
 * Values and a stored blacklist flag in MMKV, then asks the SDK to load. The cached-ad callback
 * hands the ad to showRewardAd, which attaches a listener before showing it. The caller's Callback
 * gets onFail for any refusal, load error, or null or unready ad, and gets onSuccess only when the
 * ad closes. Values.isInitPangle must already be true, which InitPangle sets after the SDK starts;
 * otherwise loading fails with "close".
 */
package com.jallenia.screen.pangle

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.net.getAdApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IncentivePangle {
    companion object {
        /**
         * The default Kotlin lazy is synchronized, so every caller shares one instance.
         */
        val INSTANCE: IncentivePangle by lazy {
            IncentivePangle()
        }
    }

    /**
     * onSuccess is tied to the ad closing, not to a verified reward.
     */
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
     * 构建激励 Slot
     */
    private fun buildRewardAdSlot(): AdSlot {
        // The code id comes from Values.incentivePangleId; the slot asks for a vertical video,
        // muted at the mediation level.
        return AdSlot.Builder()
            .setCodeId(Values.incentivePangleId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()
    }

    /**
     * 展示激励视屏
     */
    private fun showRewardAd(act: Activity?, ad: TTRewardVideoAd?,callback: Callback) {
        // If the activity is null, nothing is shown and the callback is never called. A null or
        // unready ad fails.
        if (act == null) {
            return
        }
        if (ad != null) {
            // Both the null check and the readiness check happen before showing, so a caller never
            // waits on an ad that cannot play.
            if (ad.mediationManager.isReady) {
                // The listener is attached before showRewardVideoAd so that onAdShow is not
                // missed.
                ad.rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // 展示
                        val mediationManager = ad.mediationManager
                        if (mediationManager != null) {
                            // The debug toast and the settings tip view are produced only when the
                            // mediation layer reports which network and slot won the show.
                            if (mediationManager.showEcpm != null) {
                                val sdkName = mediationManager.showEcpm.sdkName
                                val slotId = mediationManager.showEcpm.slotId
                                Utils().showDebugToast(act,
                                    "adn名称:$sdkName,代码为id:$slotId"
                                )
                                AppUtil.getSettingsTipView(act)
                            }
                        }
                    }
                    override fun onAdVideoBarClick() {
                    }
                    // Mediation resources are released first; then the caller is told, and the
                    // upload starts afterward on its own coroutine.
                    override fun onAdClose() {
                        // 关闭
                        ad.mediationManager.destroy()
                        callback.onSuccess()
                        uploadAdData()
                    }

                    override fun onVideoError() {
                    }

                    override fun onVideoComplete() {
                        // 视频播放完毕

                    }

                    override fun onSkippedVideo() {
                    }

                    // The reward result is ignored here and in onRewardArrived, so a skipped or
                    // unverified view still ends in onSuccess when the ad closes.
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                    }

                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {

                    }
                }

                // 展示
                ad.showRewardVideoAd(act)
            } else callback.onFail("ad not ready")
        } else callback.onFail("ad null")
    }

    /**
     * 加载激励广告
     */
    fun loadRewardAd(act: Activity,callback: Callback) {
            // Values.isBlackPeople and the MMKV "is_black_people" entry are separate sources, and
            // either one alone blocks loading.
            if (Values.isAddPangle && !Values.isBlackPeople && Values.isInitPangle) {

                val isBlackPeople = MMKVUtil.get("is_black_people", false) as Boolean
                if (isBlackPeople) {
                    callback.onFail("close")
                }else{
                    // A new loader is created from the current activity on each call.
                    val adNativeLoader = TTAdSdk.getAdManager().createAdNative(act)
                    adNativeLoader.loadRewardVideoAd(
                        buildRewardAdSlot(),
                        object : TTAdNative.RewardVideoAdListener {
                            override fun onError(code: Int, msg: String?) {
                                callback.onFail("onError$code$msg")
                            }

                            // A good load answers nothing yet: the cached callback shows the ad.
                            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                               if (ttRewardVideoAd == null) callback.onFail( "onRewardVideoAdLoad广告加载失败")
                            }

                            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                                showRewardAd(act, ttRewardVideoAd,callback)
                            }

                            // The overload with no ad does nothing; only the overload that carries
                            // the ad leads to showing.
                            override fun onRewardVideoCached() {

                            }
                        }
                    )

                }
            }else{
                callback.onFail("close")
            }

    }
    /**
     * 上报广告数据到后台
     */
    fun uploadAdData() {
        // An empty stored string means there is nothing to report, so no request is made.
        val adJson = MMKVUtil.get("is_oaid_data", "") as String
        if (adJson.isEmpty()) return

        // The IP is read on the calling thread before the IO coroutine starts.
        val ip = Utils().getLocalIPAddress()

        // The new scope is not tied to any lifecycle, and runCatching drops any exception from the
        // request, so the upload never affects the caller and failures are not retried.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getAdApi().adUploadLogUser(adJson, Values.channelName, Values.appName, ip)
            }.onSuccess {
                it.code
            }.onFailure { }
        }
    }
}
