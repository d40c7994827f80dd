package unnamed;

import com.qq.e.comm.pi.LADI;

/**
 * The GDT adapter's loader: each loaded ad is kept in a LoadedAd, whose readiness the mediation SDK
 * asks for.
 */
public final class GdtAdLoader {
    public static final class LoadedAd {
        public LADI ad;

        public LoadedAd(LADI ad) {
            this.ad = ad;
        }
    }
}
