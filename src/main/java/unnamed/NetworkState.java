package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online, as the splash screens and their polling tasks last saw it. */
public final class NetworkState {
    public volatile boolean isConnected;

    /** Reads the active network again; true when the device is online. */
    public boolean refresh(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        isConnected = info != null && info.isConnected();
        return isConnected;
    }
}
