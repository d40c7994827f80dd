package unnamed;

import android.content.Context;

/**
 * Records which adapter task finished (by its class name) in the app's preferences, so a caller
 * can read it back.
 */
public final class TaskTracker {
    private static final String PREFS = "ad_task_tracker";

    public static void finish(Context context, String taskName) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(taskName, true).apply();
    }

    public static boolean isFinished(Context context, String taskName) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(taskName, false);
    }
}
