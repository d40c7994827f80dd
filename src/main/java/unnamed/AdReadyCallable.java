/*
 * Reports whether a loaded ad can be shown, as a mediation ready status, when the callable is
 * invoked.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

/**
 * 广点通
 */
public final class AdReadyCallable implements Callable {
  public final GdtAdLoader.LoadedAd holder;

  public AdReadyCallable(GdtAdLoader.LoadedAd adHolder) {
    holder = adHolder;
  }

  @Override
  public final Object call() {
    // A missing ad counts as not ready, so the validity check is only reached once an ad exists.
    return holder.ad != null && holder.ad.isValid() ?
            MediationConstant.AdIsReadyStatus.AD_IS_READY :
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
  }
}
