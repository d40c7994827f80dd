/*
 * Pairs a Unity Ads show error with its message; both are fixed at construction.
 */
package unnamed;

import com.unity3d.ads.UnityAds;

/** Why a show failed. */
public final class ShowErrorInfo {
    public final UnityAds.UnityAdsShowError error;
    public final String message;

    public ShowErrorInfo(UnityAds.UnityAdsShowError error, String message) {
        this.error = error;
        this.message = message;
    }
}
