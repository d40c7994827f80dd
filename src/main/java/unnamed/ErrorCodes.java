/*
 * Turns an ad error code into its name, falling back to the first name for any code outside the
 * table.
 */
package unnamed;

/** The names of the ad error codes 1 to 9. */
public final class ErrorCodes {
    private static final String[] NAMES = {"UNKNOWN", "NOT_INITIALIZED", "INTERNAL_ERROR", "INVALID_ARGUMENT",
            "NO_FILL", "TIMEOUT", "NOT_READY", "VIDEO_PLAYER_ERROR", "NO_CONNECTION", "ALREADY_SHOWING"};

    private ErrorCodes() {
    }

    public static String nameOf(int code) {
        // Codes 1 to 9 index the table directly, so nameOf(4) gives "NO_FILL"; 0, negatives and 12
        // all give "UNKNOWN".
        return code > 0 && code < NAMES.length ? NAMES[code] : NAMES[0];
    }
}
