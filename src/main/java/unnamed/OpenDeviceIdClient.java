package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/** ZuiDeviceIdProvider's side of the bound device-id service: the context, the connection and the interface it hands in. */
public final class OpenDeviceIdClient {
    public Context context;
    public ServiceConnection connection;
    public volatile DeviceIdInterface deviceIdInterface;
}
