package unnamed;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * The Kuaishou adapter's full-screen video loader: the loaded ad, whose readiness the mediation SDK
 * asks for.
 */
public final class KsFullVideoLoader {
    public static final class FullVideoAd {
        public KsFullScreenVideoAd ad;

        public FullVideoAd(KsFullScreenVideoAd ad) {
            this.ad = ad;
        }
    }
}
