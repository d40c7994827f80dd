package unnamed;

/** A job started at once, with no parent. */
public final class StandaloneJob extends BaseJob<UnitValue> {
    public final boolean active;

    public StandaloneJob(JobContext context, boolean active) {
        super(context);
        this.active = active;
    }
}
