// Stand-in for Media3's native FLAC extractor: it extracts nothing.
package androidx.media3.decoder.flac;

import androidx.media3.extractor.Extractor;

public final class FlacExtractor implements Extractor {
    public final int flags;

    public FlacExtractor(int flags) {
        this.flags = flags;
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return this;
    }
}
