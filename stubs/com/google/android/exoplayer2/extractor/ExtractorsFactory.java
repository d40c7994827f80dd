// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {

    Extractor[] createExtractors();

    /** The empty factory's extractors: none. */
    static Extractor[] a() {
        return new Extractor[0];
    }
}
