// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.scar.adapter.v1950;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.ScarAdapterBase;

public final class ScarAdapter extends ScarAdapterBase {

    public ScarAdapter(IAdsErrorHandler errorHandler) {
        super(errorHandler);
    }
}
