package unnamed;

import android.app.Activity;
import android.content.Intent;

/** A splash screen's last step: opens MainActivity and closes the splash (page: the caller's step, 3 or 5). */
public final class NavigateRunnable implements Runnable {
    public final Activity activity;
    public final int page;

    public NavigateRunnable(Activity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent().setClassName(activity, "com.jallenia.screen.ui.main.MainActivity"));
        activity.finish();
    }
}
