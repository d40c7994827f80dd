package unnamed;

/** Receives the result or the failure of a TaskOwner's work. */
public interface TaskCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
