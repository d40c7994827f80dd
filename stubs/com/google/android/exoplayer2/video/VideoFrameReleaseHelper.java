// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
    /** The default display's frame period, 0 while unknown. */
    public long vsyncDurationNs;

    /** Takes the refresh rate of the default display that changed. */
    public static void a(VideoFrameReleaseHelper helper, Display display) {
        helper.vsyncDurationNs = display == null ? 0 : (long) (1_000_000_000L / display.getRefreshRate());
    }

    public static final class DisplayHelper {

        public interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
