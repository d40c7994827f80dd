// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.upstream.cache.CacheWriter;

public final class ProgressiveDownloader {
    public final CacheWriter.ProgressListener progressListener;

    public ProgressiveDownloader(CacheWriter.ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /** Hands the cache writer's progress on to the downloader's listener. */
    public static void a(ProgressiveDownloader downloader, long requestLength, long bytesCached, long newBytesCached) {
        downloader.progressListener.onProgress(requestLength, bytesCached, newBytesCached);
    }
}
