package unnamed;

/** The app's shared helpers (static members, grouped by the part that uses them). */
public class CommonUtils {

    // --- dialogs and clicks ---

    // --- infrared codec (air conditioner "97_2") ---

    // --- checks and text ---

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) throw new IllegalStateException(String.valueOf(errorMessage));
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Types that a value store keeps as they are: primitives, their boxes and strings. */
    public static boolean isSupportedType(Class<?> cls) {
        return cls.isPrimitive() || cls == String.class || cls == Boolean.class || cls == Character.class
                || Number.class.isAssignableFrom(cls);
    }

    /** Logs an exception that a task caught instead of throwing. */
    public static void handleException(Throwable e) {
        android.util.Log.w("CommonUtils", "caught and ignored", e);
    }

    // --- screen ---

    /** The Resources fields holding DisplayMetrics, found by DisplayMetricsFixer's first run. */
    public static java.util.ArrayList<java.lang.reflect.Field> displayMetricsFields;
}
