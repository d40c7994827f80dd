// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.services.banners;

public final class UnityBanners {
    private static IUnityBannerListener bannerListener;

    private UnityBanners() {
    }

    public static IUnityBannerListener getBannerListener() {
        return bannerListener;
    }

    public static void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }
}
