package unnamed;

/** Builds a new job's context. */
public final class JobContexts {
    /** The base context, plus the extra one when asked and given. */
    public static JobContext merge(JobContext base, JobContext extra, boolean addExtra) {
        return addExtra && extra != null ? base.plus(extra) : base;
    }
}
