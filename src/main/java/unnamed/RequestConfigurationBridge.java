/*
 * Names the Google Mobile Ads RequestConfiguration class for the ClassReflector base, and lists
 * its one method, toBuilder, as taking no parameters.
 */
package unnamed;

import java.util.HashMap;

/** Reflective access to com.google.android.gms.ads.RequestConfiguration. */
public final class RequestConfigurationBridge extends ClassReflector {

    public RequestConfigurationBridge() {
        super(new HashMap<String, Class<?>[]>() {{
            put("toBuilder", new Class<?>[]{});
        }});
    }

    @Override
    public String getAdapterClassName() {
        return "com.google.android.gms.ads.RequestConfiguration";
    }
}
