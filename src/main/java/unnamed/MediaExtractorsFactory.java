/*
 * Extractor factory whose output is chosen by an integer type fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    public final int type;

    public MediaExtractorsFactory(int type) {
        this.type = type;
    }

    @Override
    public final Extractor[] createExtractors() {
        // 0 calls ExtractorsFactory.a(), 1 calls FlvExtractor.a() and 2 calls OggExtractor.a().
        // Every other value, such as 3 or -1, falls through to PsExtractor.a().
        switch (this.type) {
            case 0:
                return ExtractorsFactory.a();
            case 1:
                return FlvExtractor.a();
            case 2:
                return OggExtractor.a();
            default:
                return PsExtractor.a();
        }
    }
}
