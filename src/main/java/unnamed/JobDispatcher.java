package unnamed;

import java.util.concurrent.Executor;

/** A context element that runs jobs on its executor. */
public class JobDispatcher extends JobContext {
    private final Executor executor;

    public JobDispatcher(Executor executor) {
        this.executor = executor;
        elements.put(Interceptor.Key.INSTANCE, this);
    }

    public void dispatch(Runnable block) {
        executor.execute(block);
    }
}
