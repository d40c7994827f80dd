package unnamed;

/** Channel names and small name helpers. */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    // --- channel ---

    // --- remote names ---

    // --- indices ---
}
