package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** The GDT interstitial adapter's ad, released by InterstitialDestroyTask. */
public final class InterstitialAdWrapper {
    public UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWrapper(UnifiedInterstitialAD interstitialAd) {
        this.interstitialAd = interstitialAd;
    }
}
