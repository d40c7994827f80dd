// Stand-in for the GDT ad network's banner view (com.qq.e.ads.banner2.UnifiedBannerView): a plain
// view that carries its bid price (eCPM, in cents) and its price level; nothing is fetched.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    private final int ecpm;
    private final String ecpmLevel;

    public UnifiedBannerView(Context context, int ecpm, String ecpmLevel) {
        super(context);
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
