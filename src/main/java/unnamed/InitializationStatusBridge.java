/*
 * Names the class reached by reflection and the single method, with its parameter types, made
 * available on it.
 */
package unnamed;

import java.util.HashMap;

/** Reflective access to com.google.android.gms.ads.initialization.InitializationStatus. */
public final class InitializationStatusBridge extends ClassReflector {

    public InitializationStatusBridge() {
        // An empty parameter array declares getAdapterStatusMap as taking no arguments.
        super(new HashMap<String, Class<?>[]>() {{
            put("getAdapterStatusMap", new Class<?>[]{});
        }});
    }

    @Override
    public String getAdapterClassName() {
        return "com.google.android.gms.ads.initialization.InitializationStatus";
    }
}
