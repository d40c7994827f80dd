// Stand-in for the ads SDK's ad loader: answers each load on the main thread with placeholder ads
// (PlaceholderAd), ready at once, or with an error while the SDK has not started; nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class PlaceholderAdNative implements TTAdNative {
    static final int NOT_STARTED = 4000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    private boolean started() {
        return TTAdSdk.started;
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        // The timeout is never read and nothing is fetched: each answer is posted to the main
        // looper and arrives on its next pass, while the real SDK loads its ads over the network
        // and can fail for want of one.
        handler.post(() -> {
            if (!started()) {
                listener.onSplashLoadFail(new CSJAdError(NOT_STARTED, "sdk not started"));
                return;
            }
            PlaceholderAd ad = new PlaceholderAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            if (!started()) listener.onError(NOT_STARTED, "sdk not started");
            else {
                PlaceholderAd ad = new PlaceholderAd(context, slot);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        handler.post(() -> {
            if (!started()) listener.onError(NOT_STARTED, "sdk not started");
            else {
                PlaceholderAd ad = new PlaceholderAd(context, slot);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        handler.post(() -> {
            if (!started()) {
                listener.onError(NOT_STARTED, "sdk not started");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) ads.add(new PlaceholderAd(context, slot));
            listener.onFeedAdLoad(ads);
        });
    }
}
