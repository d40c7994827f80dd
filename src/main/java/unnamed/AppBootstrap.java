package unnamed;

/** Attaches the application and shows short messages. */
public final class AppBootstrap {

    private AppBootstrap() {
    }

    // --- attach ---

    // --- toast ---
}
