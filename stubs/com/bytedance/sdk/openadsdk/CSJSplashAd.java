// Stand-in for the ads SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd).
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup group);

    MediationBaseManager getMediationManager();
}
