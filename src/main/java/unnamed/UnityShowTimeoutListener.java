/*
 * On timeout, reports a TIMEOUT show error to the Unity adapter for the pending request, with a
 * message naming the request's placement id.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

public final class UnityShowTimeoutListener implements TimeoutListener {
    public final UnityAdapter adapter;
    public final UnityShowRequest request;

    public UnityShowTimeoutListener(UnityAdapter adapter, UnityShowRequest request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public final void onTimeout() {
        UnityAds.UnityAdsShowError unityAdsShowError = UnityAds.UnityAdsShowError.TIMEOUT;
        UnityAdapter.notifyShowError(this.adapter, this.request, unityAdsShowError, "[UnityAds] Timeout while trying to show " + this.request.placementId);
    }
}
