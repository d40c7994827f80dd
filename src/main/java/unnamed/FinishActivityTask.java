/*
 * Runnable that finishes the given activity when run, so the finish happens later on whichever
 * thread runs the task.
 */
package unnamed;

import android.app.Activity;

public final class FinishActivityTask implements Runnable {
    public final Activity activity;

    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
