/*
 * Runnable that, if the holder still has an interstitial ad, clears that ad's interaction listener
 * and drops the holder's reference to it; a second run does nothing.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;

public final class InterstitialCloseTask implements Runnable {
    public final KsInterstitialAdLoader.AdHolder owner;

    public InterstitialCloseTask(KsInterstitialAdLoader.AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final KsInterstitialAd ad = owner.interstitialAd;
        if (ad != null) {
            ad.setAdInteractionListener(null);
            owner.interstitialAd = null;
        }
    }
}
