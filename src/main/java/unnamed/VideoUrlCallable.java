/*
 * Callable that returns the wrapped ad's video URL when the ad uses custom video and holds a
 * native ad, and an empty string otherwise.
 */
package unnamed;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class VideoUrlCallable implements Callable {
    public final KuaishouNativeAd ad;

    public VideoUrlCallable(KuaishouNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final Object call() {
        KsNativeAd ksNativeAd;
        if (ad.isUseCustomVideo() && (ksNativeAd = ad.nativeAd) != null) {
            return ksNativeAd.getVideoUrl();
        }
        return "";
    }
}
