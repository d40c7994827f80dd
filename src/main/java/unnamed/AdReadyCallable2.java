/*
 * Reports whether a loaded GDT ad can be shown by mapping its presence and validity onto the
 * mediation ready status.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdReadyCallable2 implements Callable {

    public final GdtAdLoader.LoadedAd adHolder;

    public AdReadyCallable2(GdtAdLoader.LoadedAd adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public Object call() {
        LADI ad = adHolder.ad;
        // A missing ad counts as not ready, the same as an ad whose isValid returns false.
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
