package unnamed;

/** Values the app reads at start: version name, APK channel and manufacturer channel type. */
public final class AppConstants {
    public static String version = "";
    public static String channel = "";
    /** 1 oppo, 2 vivo, 3 xiaomi, 4 huawei, 5 other. */
    public static int channelType = 5;

    private AppConstants() {
    }
}
