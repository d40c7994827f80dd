package unnamed;

import java.util.concurrent.Callable;

/** Owns a piece of work; handle runs it and reports to a callback. */
public final class TaskOwner {
    public final Callable<?> work;

    public TaskOwner(Callable<?> work) {
        this.work = work;
    }

    public static void handle(TaskOwner owner, TaskCallback callback) {
        Object result;
        try {
            result = owner.work.call();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }
}
