// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.scar.adapter.common;

/** An adapter to one range of Google Mobile Ads versions; errors go to its handler. */
public abstract class ScarAdapterBase implements IScarAdapter {
    public final IAdsErrorHandler errorHandler;

    protected ScarAdapterBase(IAdsErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
