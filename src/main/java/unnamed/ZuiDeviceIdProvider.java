/*
 * Gets a device ID from a system service by binding to it once and then querying its interface on
 * each call. The first call creates an OpenDeviceIdClient, binds with BIND_AUTO_CREATE and records
 * whether binding succeeded. Later calls never bind again, even after a failure. An ID is returned
 * only when the bind succeeded, the interface is connected and it reports support; otherwise the
 * result is null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

public final class ZuiDeviceIdProvider
  implements DeviceIdProvider
{
  public boolean bindAttempted = false;
  public boolean bound = false;
  public OpenDeviceIdClient service;
  
  @Override
  public String getDeviceId(Context context)
  {
    boolean ok = false;
    if (!bindAttempted) {//未绑定
      OpenDeviceIdClient service = new OpenDeviceIdClient();
      this.service = service;
      service.context = context;
      
      service.connection = new DeviceIdServiceConnection(service);
      
      Intent intent = new Intent();
      intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
      
      bound = service.context.bindService(intent, service.connection, Context.BIND_AUTO_CREATE);
      
      // The flag is set after a single attempt whatever bindService returned, so a failed bind
      // makes every later call return null.
      bindAttempted = true;
    }
  
    if (bound) {
      try
      {
        // A null deviceIdInterface, or a RemoteException, leaves ok false, and null is returned.
        DeviceIdInterface deviceIdInterface = service.deviceIdInterface;
        // The interface arrives through the service connection, so a call made right after binding
        // can find it still null and return null, while a later call can succeed.
        if (deviceIdInterface != null) {
          ok = deviceIdInterface.isSupported();
        }
      }
      catch (RemoteException e) { }
      
      if (ok) {
        OpenDeviceIdClient service = this.service;
        if (service.context == null) {
          throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
        }
        String deviceId = null;
        try
        {
          DeviceIdInterface deviceIdInterface = service.deviceIdInterface;
          if (deviceIdInterface != null) {
            deviceId = deviceIdInterface.getDeviceId();
          }
        }
        catch (RemoteException e)
        {
          // A failure while reading the ID is printed, and null is returned.
          e.printStackTrace();
        }
        
        return deviceId;
      }
    }
    return null;
  }
}
