/*
 * Names the Google Mobile Ads class for the ClassReflector base, and lists its one method,
 * getVersionString, as taking no parameters.
 */
package unnamed;

import java.util.HashMap;

/** Reflective access to com.google.android.gms.ads.MobileAds. */
public final class MobileAdsBridge extends ClassReflector {

    public MobileAdsBridge() {
        super(new HashMap<String, Class<?>[]>() {{
            put("getVersionString", new Class<?>[]{});
        }});
    }

    @Override
    public String getAdapterClassName() {
        return "com.google.android.gms.ads.MobileAds";
    }
}
