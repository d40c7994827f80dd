package unnamed;

import android.app.Application;
import com.jallenia.ad.config.AdConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Holds the application and the app-wide state (static members, grouped by the part that uses them). */
public class AppHolder {

    // --- application and start ---

    public static Application application;
    public static AppConfigProvider appInstance;
    public static final AdSetup config = new AdSetup();

    /** Builds the ad config from the application once the backend config is ready. */
    public static final class AdSetup {
        public AdConfig adConfig;

        public void setup() {
            adConfig = appInstance.createAdConfig(application);
        }
    }

    /** A shared instance, created by factory on first use. */
    public static <T> Lazy<T> lazy(Function0<? extends T> factory) {
        return LazyKt.lazy(factory);
    }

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
