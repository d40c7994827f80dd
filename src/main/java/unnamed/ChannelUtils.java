package unnamed;

/** Channel names and small name helpers. */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    // --- channel ---

    /** The manufacturer name of a channel type (1 oppo, 2 vivo, 3 xiaomi, 4 huawei, else other). */
    public static String getChannelString(int channelType) {
        switch (channelType) {
            case 1:
                return "oppo";
            case 2:
                return "vivo";
            case 3:
                return "xiaomi";
            case 4:
                return "huawei";
            default:
                return "other";
        }
    }

    // --- remote names ---

    /** The default name of a paired remote: its brand then its type, e.g. 格力 + 空调. */
    public static String buildName(String cName, String typeName) {
        return cName + typeName;
    }

    // --- indices ---

    /** The 0-based index of a 1-based level. */
    public static int toIndex(int level) {
        return level - 1;
    }
}
