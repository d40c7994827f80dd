package unnamed;

import java.util.HashMap;

/** The BillingClient methods called by name, with their parameter types. */
public final class BillingMethodSignatures extends HashMap<String, Class<?>[]> {

    public BillingMethodSignatures() {
        put("isReady", new Class<?>[0]);
        put("endConnection", new Class<?>[0]);
    }
}
