package unnamed;

import com.unity3d.ads.UnityAds;

/** Hands the ads SDK's show results to the app's show listener. */
public final class UnityAdapter {
    public final UnityAdsShowListener showListener;

    public UnityAdapter(UnityAdsShowListener showListener) {
        this.showListener = showListener;
    }

    public static void notifyShowError(UnityAdapter adapter, UnityShowRequest request, UnityAds.UnityAdsShowError error, String message) {
        adapter.showListener.onUnityAdsShowFailure(request.placementId, error, message);
    }
}
