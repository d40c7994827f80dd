package unnamed;

/**
 * The GDT native ad as the mediation SDK sees it: its clicks and shows are reported through the
 * SDK's handle.
 */
public final class TencentNativeAd {
    public AdEventBridge mGMAd;

    public TencentNativeAd(AdEventBridge mGMAd) {
        this.mGMAd = mGMAd;
    }

    public void notifyOnClickAd() {
        if (mGMAd != null) {
            mGMAd.call(1009, null, Void.class);
        }
    }

    public void notifyOnShowAd() {
        if (mGMAd != null) {
            mGMAd.call(1008, null, Void.class);
        }
    }
}
