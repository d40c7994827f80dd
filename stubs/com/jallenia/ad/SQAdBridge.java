// Stand-in for com.jallenia.ad.SQAdBridge (the maker's ad library, not served): the screens'
// bridge to the ads SDK, created per activity.
package com.jallenia.ad;

import android.app.Activity;

public class SQAdBridge {
    public final Activity activity;

    public SQAdBridge(Activity activity) {
        this.activity = activity;
    }
}
