// Stand-in for the Kuaishou ad network's native ad (com.kwad.sdk.api.KsNativeAd).
package com.kwad.sdk.api;

public interface KsNativeAd {
    String getVideoUrl();
}
