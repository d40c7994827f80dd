package unnamed;

import java.util.HashMap;

/** Wraps one object of the billing library. */
public abstract class BillingObjectWrapper extends ReflectionWrapper {
    public final Object wrapped;

    protected BillingObjectWrapper(Object wrapped) {
        super(new HashMap<String, Class<?>[]>());
        this.wrapped = wrapped;
    }
}
