// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class DefaultAnalyticsCollector {

    private DefaultAnalyticsCollector() {
    }

    /** Tells one listener that a load started. */
    public static void I(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, AnalyticsListener listener) {
        listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    /** Tells one listener that a load completed. */
    public static void y(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData, AnalyticsListener listener) {
        listener.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }
}
