// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.scar.adapter.common;

public final class GMAAdsError extends Exception {

    private GMAAdsError(String message) {
        super(message);
    }

    public static GMAAdsError AdapterCreationError(String message) {
        return new GMAAdsError(message);
    }
}
