/*
 * Interface for obtaining a device identifier string for a given Context.
 */
package unnamed;

import android.content.Context;

public abstract interface DeviceIdProvider
{
  public abstract String getDeviceId(Context context);
}
