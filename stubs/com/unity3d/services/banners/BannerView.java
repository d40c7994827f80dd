// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

import unnamed.BannerWebView;

/** A banner: b is its placement id, e its web view once made. */
public class BannerView extends RelativeLayout {
    public String b;
    public BannerWebView e;

    public BannerView(Context context, String placementId) {
        super(context);
        this.b = placementId;
    }
}
