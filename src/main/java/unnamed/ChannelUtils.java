package unnamed;

/** Channel names and small name helpers. */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    // --- channel ---

    // --- remote names ---

    /** The default name of a paired remote: its brand then its type, e.g. 格力 + 空调. */
    public static String buildName(String cName, String typeName) {
        return cName + typeName;
    }

    // --- indices ---
}
