// Stand-in for the ExoPlayer media library (com.google.android.exoplayer2): only the members the app calls.
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

public final class OggExtractor implements Extractor {

    /** The factory of this format: one new extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new OggExtractor()};
    }
}
