/*
 * Answers the mediation ready query for a loaded full-screen video ad. It logs each query, then
 * reports ready only if an ad is present and enabled.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

/**
 * 快手原生全屏广告返回是否准备好
 */
public final class KsFullVideoReadyCallable implements Callable {

  public final KsFullVideoLoader.FullVideoAd holder;

  public KsFullVideoReadyCallable(KsFullVideoLoader.FullVideoAd fullVideoAd) {
    holder = fullVideoAd;
  }

  @Override
  public final Object call() {
    MediationApiLog.i("TMe", "ks_KsFullVideoLoader isReadyStatus");
    // The null check comes first, so an unloaded holder reports not ready instead of throwing.
    return holder.ad != null && holder.ad.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
  }
}
