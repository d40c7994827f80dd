/*
 * Reports whether a loaded ad can be shown, as a Callable returning one of two mediation
 * ready-status values.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/**
 * 广告就绪状态计算任务提供者
 */
public final class AdReadyStatusCallable implements Callable<Object> {
    public final GdtAdLoader.LoadedAd source;

    public AdReadyStatusCallable(GdtAdLoader.LoadedAd loadedAd) {
        this.source = loadedAd;
    }

    @Override
    public final Object call() {
        LADI ad;
        // An ad that was never loaded counts the same as an invalid one.
        return (ad = this.source.ad) != null && ad.isValid() ?
                MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
