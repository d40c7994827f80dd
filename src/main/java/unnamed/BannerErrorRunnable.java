/*
 * Delivers a banner error message to the Unity banner listener registered at the time it runs, and
 * does nothing when no listener is set.
 */
package unnamed;

import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

public final class BannerErrorRunnable implements Runnable {
    public final String message;

    public BannerErrorRunnable(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        IUnityBannerListener bannerListener = UnityBanners.getBannerListener();
        if (bannerListener != null) {
            bannerListener.onUnityBannerError(message);
        }
    }
}
