package unnamed;

/** The app's shared helpers (static members, grouped by the part that uses them). */
public class CommonUtils {

    // --- dialogs and clicks ---
    /** The splash screen's loading dialog while it waits for the network. */
    public static LoadingDialog loadingDialog;

    public static void bindClick(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    // --- infrared codec (air conditioner "97_2") ---

    /** The "97_2" state code as durations, a mark and a space per bit (bit k's space at 2k + 1); fields as in AirCodec. */
    public static int[] code = IrPatterns.durations(AirCodec.DEFAULT_CODE);

    /** The count bits from offset of the stored code, most significant first: a 1660 space is a 1. */
    public static int readBits(int offset, int count) {
        int value = 0;
        for (int i = offset; i < offset + count; i++) {
            value = value << 1 | (code[i * 2 + 1] == IrPatterns.SPACE_ONE ? 1 : 0);
        }
        return value;
    }

    /** A copy of code with the field that starts at offset set to value. */
    public static int[] writeBits(int offset, int value, int[] code) {
        int[] result = code.clone();
        int width = AirCodec.fieldWidth(offset);
        for (int i = 0; i < width; i++) {
            result[(offset + i) * 2 + 1] = (value >> (width - 1 - i) & 1) == 1 ? IrPatterns.SPACE_ONE : IrPatterns.SPACE_ZERO;
        }
        return result;
    }

    public static int parseTemperature(int value) {
        return 16 + value;
    }

    public static int[] encode(int[] code) {
        return IrPatterns.frame(code);
    }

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
