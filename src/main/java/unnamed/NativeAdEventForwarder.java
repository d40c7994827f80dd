/*
 * Passes native ad click and exposure events on to the wrapped ad's click and show notifications.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder implements NativeADEventListener {
    public final TencentNativeAd ad;

    public NativeAdEventForwarder(TencentNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onADClicked() {
        this.ad.notifyOnClickAd();
    }

    /**
     * Errors and status changes are ignored, so neither of them reaches the wrapped ad.
     */
    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        this.ad.notifyOnShowAd();
    }

    @Override
    public final void onADStatusChanged() {
    }
}
