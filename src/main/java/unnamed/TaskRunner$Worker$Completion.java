package unnamed;

/** The completion of a worker's task; this$0 is the task it completes. */
public final class TaskRunner$Worker$Completion {
    public final Task this$0;

    public TaskRunner$Worker$Completion(Task task) {
        this.this$0 = task;
    }
}
