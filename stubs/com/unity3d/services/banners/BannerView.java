// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

import unnamed.BannerWebView;

/** A banner with its placement id, and its web view once made. */
public class BannerView extends RelativeLayout {
    private final String placementId;
    public BannerWebView bannerWebView;

    public BannerView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
