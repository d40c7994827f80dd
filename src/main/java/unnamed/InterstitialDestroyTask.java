/*
 * Runnable that destroys the wrapper's unified interstitial ad, if there is one, and clears the
 * field so that a second run does nothing.
 */
package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialDestroyTask implements Runnable {
    public final InterstitialAdWrapper owner;

    public InterstitialDestroyTask(InterstitialAdWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        UnifiedInterstitialAD ad = owner.interstitialAd;
        if (ad != null) {
            ad.destroy();
            owner.interstitialAd = null;
        }
    }
}
