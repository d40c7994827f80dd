// Stand-in for the Kuaishou ad network's interstitial ad (com.kwad.sdk.api.KsInterstitialAd).
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    interface AdInteractionListener {
    }

    void setAdInteractionListener(AdInteractionListener listener);
}
