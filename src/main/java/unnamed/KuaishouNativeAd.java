package unnamed;

import com.kwad.sdk.api.KsNativeAd;

/** The Kuaishou native ad as the mediation SDK sees it; with custom video the app plays its URL. */
public final class KuaishouNativeAd {
    public final KsNativeAd nativeAd;
    private final boolean useCustomVideo;

    public KuaishouNativeAd(KsNativeAd nativeAd, boolean useCustomVideo) {
        this.nativeAd = nativeAd;
        this.useCustomVideo = useCustomVideo;
    }

    public boolean isUseCustomVideo() {
        return useCustomVideo;
    }
}
