package com.jallenia.screen.pangle;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;

/**
 * Builds the view of a self-rendered feed ad: the ad's own view in a container that reports clicks
 * and the show to the listener.
 */
public final class FeedAdUtils {
    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, View convertView, TTNativeAd.AdInteractionListener listener) {
        View adView = ad.getAdView();
        if (adView == null) {
            return null;
        }
        FrameLayout container = convertView instanceof FrameLayout ? (FrameLayout) convertView : new FrameLayout(activity);
        container.removeAllViews();
        PangleUtils.INSTANCE.removeFromParent(adView);
        container.addView(adView);
        ad.registerViewForInteraction(container, Collections.singletonList(container), Collections.singletonList(adView), listener);
        return container;
    }
}
