package unnamed;

/** The device's advertising id, null until the id service hands one in. */
public final class AdvertisingIdHolder {
    public static AdvertisingIdHolder instance;
    public volatile String advertisingId;
}
