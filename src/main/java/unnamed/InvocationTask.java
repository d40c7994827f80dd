/*
 * Defers one web bridge call as a Runnable, pairing its arguments with a callback built for the
 * message id.
 */
package unnamed;

/** One submitted invocation: calls the delegate with the method, its callback and arguments. */
public final class InvocationTask implements Runnable {
    public final CallbackFactory factory;
    public final InvocationDelegate delegate;
    public final String methodName;
    public final int messageId;
    public final Object[] args;

    public InvocationTask(CallbackFactory factory, InvocationDelegate delegate, String methodName, int messageId, Object[] args) {
        this.factory = factory;
        this.delegate = delegate;
        this.methodName = methodName;
        this.messageId = messageId;
        this.args = args;
    }

    @Override
    public void run() {
        // The callback is built only when the task runs; with no factory the delegate receives
        // null as its callback.
        delegate.invokeMethod(methodName, factory == null ? null : factory.createCallback(messageId), args);
    }
}
