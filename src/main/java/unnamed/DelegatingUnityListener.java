/*
 * LoadModule decorator that passes each of its methods straight to the wrapped delegate.
 * getOperationStore, get and removeOperation are final, while load and the two Unity Ads load
 * callbacks can be overridden. Subclasses can therefore add work around loads and load results,
 * and call super to keep the delegate informed.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

public class DelegatingUnityListener
        implements LoadModule {
    public final LoadModule delegate;

    public DelegatingUnityListener(LoadModule delegate) {
        this.delegate = delegate;
    }
    @Override
    public final OperationStore getOperationStore() { return delegate.getOperationStore(); }

    @Override
    public void load(WebViewBridgeInvoker webViewBridgeInvoker, LoadCallback callback) {
        delegate.load(webViewBridgeInvoker, callback);
    }

    @Override
    public final LoadOperation get(String placementId) { return delegate.get(placementId); }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        delegate.onUnityAdsAdLoaded(placementId);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        delegate.onUnityAdsFailedToLoad(placementId, error, message);
    }

    @Override
    public final void removeOperation(String placementId) {
        delegate.removeOperation(placementId);
    }
}
