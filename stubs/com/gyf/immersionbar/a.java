// Stand-in for the status-bar library's entry class com.gyf.immersionbar.a: q(activity) is
// ImmersionBar.with(activity).
package com.gyf.immersionbar;

import android.app.Activity;

public final class a {
    private a() {
    }

    public static ImmersionBar q(Activity activity) {
        return ImmersionBar.with(activity);
    }
}
