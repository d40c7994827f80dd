// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer {

    final class Builder {
        private Builder() {
        }

        /** The media source supplier of a builder made from a factory: it hands that factory back. */
        public static MediaSource.Factory d(MediaSource.Factory factory) {
            return factory;
        }

        public static MediaSource.Factory g(MediaSource.Factory factory) {
            return factory;
        }

        public static MediaSource.Factory k(MediaSource.Factory factory) {
            return factory;
        }
    }
}
