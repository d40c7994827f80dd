package unnamed;

/** Holds the application and the app-wide state (static members, grouped by the part that uses them). */
public class AppHolder {

    // --- application and start ---

    /** A lazy value made by initializer on its first read (SharedHolder.instance). */
    public static <T> kotlin.Lazy<T> injectExtensionInterval(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static android.app.Application application;

    // --- remote control ---

    /** The air conditioner's next mode: auto, cool, dry, fan, heat, then auto again. */
    public static int nextMode(int mode) {
        return (mode + 1) % 5;
    }

    /** The next wind speed of four (0 auto, 1 low, 2 medium, 3 high). */
    public static int nextWindSpeed(int speed) {
        return (speed + 1) % 4;
    }

    // --- coroutines ---

    /**
     * Calls handler with value and returns what it threw: added to previous when there is one, else
     * wrapped; null when the handler returned normally.
     */
    public static Throwable callWithHandled(kotlin.jvm.functions.Function1<Object, kotlin.Unit> handler, Object value,
                                            Throwable previous) {
        try {
            handler.invoke(value);
            return null;
        } catch (Throwable e) {
            if (previous == null || previous.getCause() == e) {
                return new RuntimeException("Exception in undelivered element handler for " + value, e);
            }
            previous.addSuppressed(e);
            return previous;
        }
    }

    /** Hands exception to the context's CoroutineExceptionHandler, or the thread's handler. */
    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // --- locks and queues ---
}
