package unnamed;

import com.unity3d.ads.UnityAds;

/** Told how the load of a placement ended. */
public interface LoadCallback {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
