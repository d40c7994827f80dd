// Stand-in for the Kuaishou ad network's full-screen video ad (com.kwad.sdk.api.KsFullScreenVideoAd).
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    boolean isAdEnable();
}
