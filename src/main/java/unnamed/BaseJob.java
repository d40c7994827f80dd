package unnamed;

/** A job of the small job runner: a task run in its context's dispatcher. */
public abstract class BaseJob<T> {
    public final JobContext context;

    protected BaseJob(JobContext context) {
        this.context = context;
    }

    /** Mode 1 runs the task at once on the context's dispatcher; mode 2 (lazy) leaves it to run later. */
    public void start(int mode, BaseJob<T> receiver, OaidParamsTask task) {
        if (mode == 1) ((JobDispatcher) context.get(Interceptor.Key.INSTANCE)).dispatch(task);
    }
}
