package unnamed;

/** The SDK's metrics sender; it tells whether the native side collects metrics (off until set). */
public final class MetricsProvider {
    private static final MetricsProvider sender = new MetricsProvider();
    public volatile boolean nativeCollectingMetrics;

    public static MetricsProvider getSender() {
        return sender;
    }

    public boolean isNativeCollectingMetrics() {
        return nativeCollectingMetrics;
    }
}
