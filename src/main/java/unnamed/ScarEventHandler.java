package unnamed;

import android.util.Log;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;

/** Reports the SCAR adapters' errors to the log at its priority (android.util.Log levels). */
public final class ScarEventHandler implements IAdsErrorHandler {
    public final int priority;

    public ScarEventHandler(int priority) {
        this.priority = priority;
    }

    @Override
    public void handleError(GMAAdsError error) {
        Log.println(priority, "UnityAds", error.getMessage());
    }
}
