/*
 * Runnable that makes one of two deferred calls, chosen by kind. Kind 0 passes the dispatcher, the
 * DRM listener and the error to EventDispatcher.e. Any other kind calls the FailureCallback in
 * argument with the TaskCompletion's task and the error.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Throwable error;

    public DispatchTask(Object target, Object argument, Throwable error, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.error = error;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The cast to Exception throws if error is some other Throwable, such as an Error.
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument, (Exception) error);
                break;
            default:
                TaskCompletion completion = (TaskCompletion) target;
                ((FailureCallback) argument).onFailure(completion.task, error);
                break;
        }
    }
}
