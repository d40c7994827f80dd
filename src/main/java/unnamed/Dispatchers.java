package unnamed;

import java.util.concurrent.Executors;

/** The job runner's dispatchers. */
public final class Dispatchers {
    /** Background threads (daemons) for jobs that name no dispatcher. */
    public static final JobDispatcher DEFAULT = new JobDispatcher(Executors.newCachedThreadPool(block -> {
        Thread thread = new Thread(block, "job-default");
        thread.setDaemon(true);
        return thread;
    }));
}
