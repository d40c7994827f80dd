package unnamed;

/** Holds the application and the app-wide state (static members, grouped by the part that uses them). */
public class AppHolder {

    // --- application and start ---

    // --- remote control ---

    // --- coroutines ---

    // --- locks and queues ---
}
