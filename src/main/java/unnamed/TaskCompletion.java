package unnamed;

/** The completion of a worker's task: the task it completes. */
public final class TaskCompletion {
    public final Task task;

    public TaskCompletion(Task task) {
        this.task = task;
    }
}
