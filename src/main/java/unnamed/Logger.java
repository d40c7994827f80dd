/*
 * Writes SDK messages to Android's log, always under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The ads SDK's log, under one tag. */
public final class Logger {
    private static final String TAG = "UnityAds";

    private Logger() {
    }

    public static void error(String message, Object... args) {
        // Formatting happens only when arguments are given, so a message containing '%' with no
        // arguments is logged verbatim.
        Log.e(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void exception(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
