/*
 * Turns banner SDK events for one slot into mediation callbacks. Click, close, exposure and
 * leave-app events become numeric event calls on the slot's mediation ad. Load success or failure
 * is reported to the slot adapter's loader at most once per slot.
 */
package unnamed;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class BannerAdListener implements UnifiedBannerADListener {
  public final GdtBannerAdapter.BannerAdSlot adSlot;

  public BannerAdListener(GdtBannerAdapter.BannerAdSlot slot) {
    adSlot = slot;
  }

  @Override
  public final void onADClicked() {
    // Interaction events are dropped while the slot has no mediation ad, which avoids a null
    // dereference.
    if (adSlot.mGMAd != null) {
      adSlot.mGMAd.call(1009, null, Void.class);
    }
  }

  @Override
  public final void onADClosed() {
    if (adSlot.mGMAd != null) {
      adSlot.mGMAd.call(1014, null, Void.class);
    }
  }

  @Override
  public final void onADExposure() {
    if (adSlot.mGMAd != null) {
      adSlot.mGMAd.call(1008, null, Void.class);
    }
  }

  @Override
  public final void onADLeftApplication() {
    if (adSlot.mGMAd != null) {
      adSlot.mGMAd.call(1016, null, Void.class);
    }
  }

  @Override
  public final void onADReceive() {
    // The shared callbackDone flag lets only the first load result through, so a later success or
    // failure for the same slot is ignored.
    if (!adSlot.callbackDone) {
      adSlot.callbackDone = true;
      if (adSlot.bannerView != null) {
        if (adSlot.adapter.customLoader.isClientBidding()) {
          //竞价类型
          int ecpm = adSlot.bannerView.getECPM();
          // A non-positive eCPM such as -1 is reported as 0.0 rather than as a negative price.
          adSlot.setCpm(ecpm > 0 ? ecpm : 0.0);
        } else if (adSlot.adapter.customLoader.isMultiBidding()) {
          //cpm分层价格
          adSlot.setCpmLevel(adSlot.bannerView.getECPMLevel());
        }
      }
      adSlot.adapter.customLoader.notifyAdSuccess(adSlot, adSlot.mGMAd);
    }
  }

  @Override
  public final void onNoAD(AdError adError) {
    if (!adSlot.callbackDone) {
      adSlot.callbackDone = true;
      // With no error object the loader still gets a failure, with code -1 and a fixed message.
      adSlot.adapter.customLoader.notifyAdFailed(adError !=
              null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
    }
  }
}
