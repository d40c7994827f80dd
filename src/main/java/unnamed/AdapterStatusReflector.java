/*
 * Describes the Google Mobile Ads AdapterStatus class for ClassReflector. It registers the class's
 * no-argument getInitializationState method and resolves the nested State class separately for
 * each instance.
 */
package unnamed;

import java.util.HashMap;

// Provides reflective access to com.google.android.gms.ads.initialization.AdapterStatus
public final class AdapterStatusReflector extends ClassReflector {
    public final Class adapterStatusStateClass;

    // Look up the AdapterStatus.State class; stays null when it is missing
    {
        // The instance initializer runs before the constructor body. If the State class is absent,
        // the error is logged and the field stays null, so users of adapterStatusStateClass must
        // check it.
        Class stateClass = null;
        try {
            stateClass = Class.forName("com.google.android.gms.ads.initialization.AdapterStatus$State");
        } catch (ClassNotFoundException ex) {
            Logger.error("ERROR: Could not find class %s %s", "com.google.android.gms.ads.initialization.AdapterStatus$State", ex.getLocalizedMessage());
        }
        adapterStatusStateClass = stateClass;
    }

    public AdapterStatusReflector() {
        super(new HashMap<String, Class<?>[]>() {{
            // The empty parameter-type array marks getInitializationState as taking no arguments.
            put("getInitializationState", new Class<?>[]{});
        }});
    }

    @Override
    public String getAdapterClassName() {
        return "com.google.android.gms.ads.initialization.AdapterStatus";
    }
}
