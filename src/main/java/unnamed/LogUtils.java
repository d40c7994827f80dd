/*
 * Writes debug lines to Android's log under the caller's tag.
 */
package unnamed;

import android.util.Log;

/** Debug log lines. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
