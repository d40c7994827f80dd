/*
 * Creates or refreshes the web view inside a banner: run reads three JSON settings for the
 * banner's placement id from the BannerConfigProvider singleton. If the banner has no
 * BannerWebView yet, it builds one with those settings and the stored size and adds it as a child.
 * Otherwise it replaces the existing view's settings in place. The size is read only on the
 * creating path, so a later run with a different size leaves an existing view's size unchanged.
 */
package unnamed;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import org.json.JSONObject;

public final class BannerViewUpdater implements Runnable {
    public final BannerView banner;
    public final UnityBannerSize size;

    public BannerViewUpdater(BannerView bannerView, UnityBannerSize unityBannerSize) {
        this.banner = bannerView;
        this.size = unityBannerSize;
    }

    @Override
    public final void run() {
        BannerView bannerView = this.banner;
        // All three settings are looked up with the same placement id.
        JSONObject webSettings = BannerConfigProvider.getInstance().getWebSettings(bannerView.getPlacementId());
        JSONObject webPlayerSettings = BannerConfigProvider.getInstance().getWebPlayerSettings(bannerView.getPlacementId());
        JSONObject eventSettings = BannerConfigProvider.getInstance().getWebPlayerEventSettings(bannerView.getPlacementId());
        BannerWebView bannerWebView = bannerView.bannerWebView;
        if (bannerWebView == null) {
            bannerView.bannerWebView = new BannerWebView(bannerView.getContext(), bannerView.getPlacementId(), webSettings, webPlayerSettings, eventSettings, this.size);
            // The new view is stored on the banner before it is added, so the next run takes the
            // update branch instead of adding a second child.
            bannerView.addView(bannerView.bannerWebView);
        } else {
            bannerWebView.webSettings = webSettings;
            bannerWebView.webPlayerSettings = webPlayerSettings;
            bannerWebView.setWebPlayerEventSettings(eventSettings);
        }
    }
}
