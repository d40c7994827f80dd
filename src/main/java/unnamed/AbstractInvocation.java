package unnamed;

import java.util.concurrent.ExecutorService;

public abstract class AbstractInvocation implements Invocation {
    public final BridgeRequest dispatcher;
    /**
     * Call method name to be invoked by this invocation.
     */
    public final String invocationMethodName;

    /**
     * Construct an AbstractInvocation with a given dispatcher and invocationMethodName.
     *
     * @param dispatcher           The request bridge whose executor runs the invocation
     * @param invocationMethodName Name of method to be invoked
     * @throws IllegalArgumentException if invocationMethodName is empty
     */
    public AbstractInvocation(BridgeRequest dispatcher, String invocationMethodName) throws NullPointerException {
        this.invocationMethodName = invocationMethodName;
        if ("".equals(invocationMethodName)) {
            throw new IllegalArgumentException("invocationMethodName cannot be null");
        }
        this.dispatcher = dispatcher;
    }

    // Submits an invocation task for this method to the dispatcher's executor
    public final void invoke(int messageId, Object... args) {
        // Submits a task to the dispatcher's executor and returns without waiting for it. The
        // dispatcher's lock is held while the source is read and the task is submitted. Concurrent
        // invokes on one dispatcher therefore submit one at a time.
        synchronized (dispatcher) {
            // The casts require source to be an InvocationDelegate and callType to be an
            // ExecutorService. Otherwise a ClassCastException is thrown.
            InvocationDelegate delegate = (InvocationDelegate) dispatcher.source;
            ((ExecutorService) dispatcher.callType).submit(
                    new InvocationTask(BridgeRequest.sharedFactory, delegate, invocationMethodName, messageId, args));
        }
    }
}
