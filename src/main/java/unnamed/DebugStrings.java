package unnamed;

/** Short names used in debug text. */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String getClassSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }
}
