package unnamed;

/** Holds the application and the app-wide state (static members, grouped by the part that uses them). */
public class AppHolder {

    // --- application and start ---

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

    // --- locks and queues ---
}
