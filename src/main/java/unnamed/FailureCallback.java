package unnamed;

/** Told when a worker's task fails. */
public interface FailureCallback {
    void onFailure(Task task, Throwable error);
}
