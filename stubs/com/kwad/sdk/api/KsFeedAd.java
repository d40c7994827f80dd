// Stand-in for the Kuaishou ad network's feed ad (com.kwad.sdk.api.KsFeedAd): an ad service, only
// what the adapters call.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    View getFeedView(Context context);
}
