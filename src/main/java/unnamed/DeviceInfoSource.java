package unnamed;

/** Where the device info of a token is read. */
public final class DeviceInfoSource {
    private final BaseParamsProvider reader;

    public DeviceInfoSource(BaseParamsProvider reader) {
        this.reader = reader;
    }

    public BaseParamsProvider getReader() {
        return reader;
    }
}
