// Stand-in for the GDT ad network's interstitial ad (com.qq.e.ads.interstitial2.UnifiedInterstitialAD):
// only its release; the stand-in holds nothing to release.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    public void destroy() {
    }
}
