package unnamed;

/** A job that keeps its task until it is started. */
public final class LazyJob extends BaseJob<UnitValue> {
    public final OaidParamsTask task;

    public LazyJob(JobContext context, OaidParamsTask task) {
        super(context);
        this.task = task;
    }
}
