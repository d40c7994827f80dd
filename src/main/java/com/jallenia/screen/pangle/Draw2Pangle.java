/*
 * Loads feed ads through the ad SDK and puts them on screen. loadFeedAd checks three Values flags
 * and a stored flag, then requests count ads sized to width by height and reports the list or a
 * failure text through Callback. Each loaded TTFeedAd then goes to showFeedAd, which places its
 * view in a FrameLayout, or to showFeedAd2, which hands the ad back through CallbackShow. Template
 * (express) ads need a render listener set before render() is called, while self-rendered ads get
 * their view from FeedAdUtils. onDestroy releases the loaded ads when they are no longer needed.
 */
package com.jallenia.screen.pangle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.jallenia.ad.util.MMKVUtil;

import java.util.List;

public class Draw2Pangle {

    /**
     * If any gate fails, onFail receives "close" at once and no request is made; otherwise the
     * outcome arrives later through the SDK listener.
     */
    public void loadFeedAd(int width, int height, int count, Activity activity, final Callback callback) {
        if (Values.INSTANCE.isAddPangle() &&
                !Values.INSTANCE.isBlackPeople()
                && Values.INSTANCE.isInitPangle()) {

            // Read only after the Values checks pass; an unset key counts as false, and true ends
            // the call with "close".
            Boolean isOpen = (Boolean) MMKVUtil.INSTANCE.get("is_black_people", false);
            if (isOpen) {
                callback.onFail("close");
                return;
            }

            // The ad loader is created for the given activity on each call.
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            //创建信息流广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Values.INSTANCE.getDrawPangleId())
                    .setImageAcceptedSize(width, height)
                    .setExpressViewAcceptedSize(width, height)
                    .setAdCount(count)
                    .build();

            // The request runs asynchronously, so the callback is invoked after this method has
            // returned.
            ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The message text comes first and the code follows with no separator, so
                    // "timeout" with code 20001 is reported as "timeout20001".
                    callback.onFail(message + code);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> list) {
                    // A null or empty list is reported as a failure, so onSuccess always receives
                    // at least one ad.
                    if (list != null && list.size() > 0) {
                        list.size();
                        callback.onSuccess(list);
                    } else {
                        callback.onFail("没有数据");
                    }
                }
            });
        } else {
            callback.onFail("close");
        }

    }

    public interface Callback {
        void onSuccess(List<TTFeedAd> list);

        void onFail(String msg);
    }

    /**
     * 移除View
     */
    public static void detachView(View view) {
        // Must run before the view is added to another container, because Android's addView throws
        // when the child still has a parent.
        removeFromParent(view);
    }

    /**
     * 从父容器中移除View
     */
    private static void removeFromParent(View view) {
        // A null view, or a parent that is not a ViewGroup, leaves the view where it is.
        if (null != view) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(view);
            }
        }
    }


    public void onDestroy(List<TTFeedAd> list) {
        // Destroys each ad in the list; a null or empty list does nothing.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TTFeedAd ttFeedAd = list.get(i);
                ttFeedAd.destroy();
            }
        }
    }

    public interface CallbackShow {
        void onShowList(TTNativeAd feedAd);
    }

    /**
     * Returns without calling back when the ad or its mediation manager is null. For template ads
     * the callback fires only after rendering succeeds, and a failed render produces no callback.
     */
    public void showFeedAd2(TTFeedAd mTTFeedAd, final CallbackShow callbackShow) {
        if (mTTFeedAd == null) {
            return;
        }
        final MediationNativeManager manager = mTTFeedAd.getMediationManager();
        if (manager != null) {
            // The listener is set before render() so the render result reaches it.
            if (manager.isExpress()) {//模板广告需要设置模板渲染监听
                mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {

                        callbackShow.onShowList(mTTFeedAd);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdShow() {
                        if (manager != null && manager.getShowEcpm() != null) {
                            manager.getShowEcpm().getEcpm();
                            manager.getShowEcpm().getSdkName();
                            manager.getShowEcpm().getSlotId();
                        }
                    }
                });
                mTTFeedAd.render();
            } else {
                callbackShow.onShowList(mTTFeedAd);
            }
        }
    }

    /**
     * Uses the same express and self-render split as showFeedAd2, but places the ad view in
     * mFeedContainer itself instead of handing the ad back.
     */
    public void showFeedAd(TTFeedAd mTTFeedAd, FrameLayout mFeedContainer, Activity mActivity, final CallbackShow callbackShow) {

        if (mTTFeedAd == null) {
            return;
        }

        final MediationNativeManager manager = mTTFeedAd.getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) {//模板广告需要设置模板渲染监听
                mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        TTNativeAd ad = mTTFeedAd;
                        if (ad != null) {
                            // Takes the view from the ad itself rather than from the listener's
                            // view argument.
                            View adView = ad.getAdView();
                            // view 之前 有父级
                            Draw2Pangle.detachView(adView);
                            // Clearing first leaves the container holding only this ad, even when
                            // showFeedAd is called again with the same container.
                            mFeedContainer.removeAllViews();
                            mFeedContainer.addView(adView);
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {

                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdShow() {
                        if (manager != null && manager.getShowEcpm() != null) {
                            manager.getShowEcpm().getEcpm();
                            manager.getShowEcpm().getSdkName();
                            manager.getShowEcpm().getSlotId();
                        }
                    }
                });
                mTTFeedAd.render();
            } else {//自渲染广告
                // Self-rendered ads are built into a view right away; no render step or render
                // listener is involved.
                View adView = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, mActivity, null, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {

                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {

                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        if (manager != null && manager.getShowEcpm() != null) {
                            manager.getShowEcpm().getEcpm();
                            manager.getShowEcpm().getSdkName();
                            manager.getShowEcpm().getSlotId();
                        }
                    }
                });
                // When no view is produced, the container keeps its current content.
                if (adView != null) {
                    // view 之前 有父级
                    removeFromParent(adView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }
            }
        }

    }
}
