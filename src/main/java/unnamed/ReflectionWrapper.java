package unnamed;

import java.util.Map;

/** Calls methods of a class that is reached only by its name, with the parameter types listed per method. */
public abstract class ReflectionWrapper {
    public final Map<String, Class<?>[]> methodSignatures;

    protected ReflectionWrapper(Map<String, Class<?>[]> methodSignatures) {
        this.methodSignatures = methodSignatures;
    }

    public abstract String getClassName();

    /** Calls the named method on target (null for a static one); null when the class or method is missing. */
    public Object invokeMethod(Object target, String methodName, Object... args) {
        try {
            return Class.forName(getClassName()).getMethod(methodName, methodSignatures.get(methodName)).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            Logger.error("ERROR: Could not invoke %s.%s %s", getClassName(), methodName, e.toString());
            return null;
        }
    }
}
