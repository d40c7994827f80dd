package unnamed;

import java.util.HashMap;

/** Reflective access to one class of the Google Mobile Ads SDK, named by getAdapterClassName. */
public abstract class ClassReflector extends ReflectionWrapper {

    protected ClassReflector(HashMap<String, Class<?>[]> methodSignatures) {
        super(methodSignatures);
    }

    public abstract String getAdapterClassName();

    @Override
    public final String getClassName() {
        return getAdapterClassName();
    }
}
