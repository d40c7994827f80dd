package unnamed;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * The GDT banner adapter: its slot keeps the banner, the bid price and whether the load was
 * reported; the mediation SDK's loader is told of the result.
 */
public final class GdtBannerAdapter {
    /** The mediation SDK's side of a custom loader: its bidding kind and the load result. */
    public interface CustomLoader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(BannerAdSlot slot, AdEventBridge ad);

        void notifyAdFailed(int code, String msg);
    }

    public final CustomLoader customLoader;

    public GdtBannerAdapter(CustomLoader customLoader) {
        this.customLoader = customLoader;
    }

    public static final class BannerAdSlot {
        public final GdtBannerAdapter adapter;
        public AdEventBridge mGMAd;
        public boolean callbackDone;
        public UnifiedBannerView bannerView;
        public double cpm;
        public String cpmLevel;

        public BannerAdSlot(GdtBannerAdapter adapter) {
            this.adapter = adapter;
        }

        public void setCpm(double cpm) {
            this.cpm = cpm;
        }

        public void setCpmLevel(String cpmLevel) {
            this.cpmLevel = cpmLevel;
        }
    }
}
