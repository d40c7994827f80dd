// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {

    void onLoadCompleted(int windowIndex, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /** Hands a completed load to the listener, with the dispatcher's window. */
        public static void c(EventDispatcher dispatcher, MediaSourceEventListener listener,
                LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            listener.onLoadCompleted(dispatcher.windowIndex, loadEventInfo, mediaLoadData);
        }
    }
}
