package unnamed;

/** Channel names and small name helpers. */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    // --- channel ---

    // --- remote names ---

    // --- indices ---

    /** The 0-based index of a 1-based level. */
    public static int toIndex(int level) {
        return level - 1;
    }
}
