package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;

/** The Kuaishou interstitial adapter: its ad, detached by InterstitialCloseTask. */
public final class KsInterstitialAdLoader {
    public static final class AdHolder {
        public KsInterstitialAd interstitialAd;

        public AdHolder(KsInterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }
    }
}
