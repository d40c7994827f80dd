package unnamed;

import com.unity3d.ads.UnityAds;

/** Loads ads by placement and keeps their pending load operations. */
public interface LoadModule {
    OperationStore getOperationStore();

    void load(WebViewBridgeInvoker webViewBridgeInvoker, LoadCallback callback);

    LoadOperation get(String placementId);

    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);

    void removeOperation(String placementId);
}
