/*
 * Turns Unity Ads load and show errors into TimedMetric failure records named
 * native_load_time_failure or native_show_time_failure. Each record carries the elapsed duration
 * and a reason tag. Each enum value maps to a numeric code, and the tag is the name ErrorCodes
 * gives that code.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.unity3d.ads.UnityAds;

public final class UnityErrorMapper {

    @NonNull
    public static TimedMetric mapLoadError(@NonNull UnityAds.UnityAdsLoadError loadError, @NonNull Long duration) {
        int code = 0;
        // A load error not listed here keeps code 0 and is tagged unknown. INTERNAL_ERROR,
        // INVALID_ARGUMENT and TIMEOUT get the same codes 2, 3 and 5 as in the show mapping.
        switch (loadError) {
            case NO_FILL: code = 4; break;
            case TIMEOUT: code = 5; break;
            case INVALID_ARGUMENT: code = 3; break;
            case INTERNAL_ERROR: code = 2; break;
            case INITIALIZE_FAILED: code = 1; break;
        }

        // For example, TIMEOUT gives code 5, and the tag is then ErrorCodes.nameOf(5).
        String errorMsg = code == 0 ? "unknown" : ErrorCodes.nameOf(code);
        ErrorReasonTags reasonTags = new ErrorReasonTags(errorMsg);
        return new TimedMetric("native_load_time_failure", duration, reasonTags);
    }

    @NonNull
    public static TimedMetric mapShowError(@NonNull UnityAds.UnityAdsShowError showError, @NonNull Long duration) {
        int code = 0;
        // ALREADY_SHOWING, NOT_READY, VIDEO_PLAYER_ERROR and NO_CONNECTION use codes 9, 6, 7 and
        // 8, which no load error uses, and NOT_INITIALIZED shares code 1 with INITIALIZE_FAILED.
        switch (showError) {
            case ALREADY_SHOWING: code = 9; break;
            case INTERNAL_ERROR: code = 2; break;
            case INVALID_ARGUMENT: code = 3; break;
            case NOT_INITIALIZED: code = 1; break;
            case NOT_READY: code = 6; break;
            case VIDEO_PLAYER_ERROR: code = 7; break;
            case NO_CONNECTION: code = 8; break;
            case TIMEOUT: code = 5; break;
        }

        String errorMsg = code == 0 ? "unknown" : ErrorCodes.nameOf(code);
        ErrorReasonTags reasonTags = new ErrorReasonTags(errorMsg);
        return new TimedMetric("native_show_time_failure", duration, reasonTags);
    }
}
