package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import java.lang.ref.WeakReference;

/**
 * Callback of an activity's main-thread handler: a message that arrives after the activity is
 * finishing or destroyed is consumed here and dropped; otherwise the handler handles it.
 */
public final class HandlerCallback implements Handler.Callback {
    private final WeakReference<Activity> activity;

    public HandlerCallback(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Activity target = activity.get();
        return target == null || target.isFinishing() || target.isDestroyed();
    }
}
