package unnamed;

/** The channel read from the APK, null until read. */
public final class ChannelHolder {
    public static String channel;

    private ChannelHolder() {
    }
}
