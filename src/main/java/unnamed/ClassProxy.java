package unnamed;

import java.util.HashMap;

/** Reflective access to a client class that must be present: construction fails when it is not. */
public abstract class ClassProxy extends ReflectionWrapper {
    public final Class<?> clientClass;

    protected ClassProxy(HashMap<String, Class<?>[]> methodSignatures) throws ClassNotFoundException {
        super(methodSignatures);
        clientClass = Class.forName(getClientClassName());
    }

    public abstract String getClientClassName();

    @Override
    public final String getClassName() {
        return getClientClassName();
    }
}
