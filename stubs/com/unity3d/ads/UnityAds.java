// Stand-in for the Unity Ads SDK (com.unity3d): only the members the app calls.
package com.unity3d.ads;

public final class UnityAds {

    private UnityAds() {
    }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING,
        INTERNAL_ERROR, TIMEOUT
    }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }
}
