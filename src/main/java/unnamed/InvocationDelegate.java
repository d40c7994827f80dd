package unnamed;

/** Runs a named method of the web bridge with its arguments; the callback carries the answer back. */
public interface InvocationDelegate {
    void invokeMethod(String methodName, Object callback, Object... args);
}
