/*
 * Connects the remote device-ID service to an OpenDeviceIdClient. On connect it stores an
 * interface for the binder in the client's field; on disconnect it clears that field, so callers
 * see null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final OpenDeviceIdClient holder;

    public DeviceIdServiceConnection(OpenDeviceIdClient holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdInterface deviceIdInterface;
        // Get the interface for the remote object
        if (service == null) {
            deviceIdInterface = null;
        } else {
            // A binder in the same process yields its own implementation. Any other binder,
            // including one whose local interface has a different type, is wrapped in the
            // generated Proxy.
            IInterface localInterface = service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            deviceIdInterface = localInterface != null && localInterface instanceof DeviceIdInterface
                    ? (DeviceIdInterface) localInterface
                    : new DeviceIdInterface.Stub.Proxy(service);
        }
        holder.deviceIdInterface = deviceIdInterface;

        this.holder.getClass();
        this.holder.getClass();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.holder.deviceIdInterface = null;
        this.holder.getClass();
    }
}
