/*
 * Binder interface for querying a remote device-id service. The Proxy writes the interface token
 * into a request parcel, sends a transaction code to the remote binder and reads the reply.
 * getDeviceId sends code 1 and reads a string. isSupported sends code 3 and reads an int.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
  String getDeviceId() throws RemoteException;

  boolean isSupported() throws RemoteException;

  abstract class Stub extends Binder implements DeviceIdInterface {
    public static final int DEFAULT_CODE = 0;

    public static final class Proxy implements DeviceIdInterface {
      public final IBinder remote;

      public Proxy(IBinder binder) {
        remote = binder;
      }

      @Override
      public final IBinder asBinder() {
        return this.remote;
      }

      @Override
      public final String getDeviceId() throws RemoteException {
        // Both parcels come from the shared pool and are recycled in finally, so they are returned
        // even when transact or readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        String deviceId;
        try {
          _data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(1, _data, _reply, 0);
          // A failure on the remote side is rethrown here before the reply payload is read.
          _reply.readException();
          deviceId = _reply.readString();
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return deviceId;
      }

      @Override
      public final boolean isSupported() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        boolean supported;
        try {
          _data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(3, _data, _reply, 0);
          _reply.readException();
          int _result = _reply.readInt();
          // The reply is an int, so any nonzero value, not only 1, means supported.
          supported = _result != 0;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return supported;
      }
    }
  }
}
