// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.util;

public final class ListenerSet {

    public interface Event<T> {
        void invoke(T listener);
    }
}
