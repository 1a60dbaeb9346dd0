// Stand-in for Media3's native FLAC extractor: it extracts nothing.
package androidx.media3.decoder.flac;

import K0.p_2;

public final class FlacExtractor implements p_2 {
    public final int flags;

    public FlacExtractor(int flags) {
        this.flags = flags;
    }

    @Override
    public p_2 c() {
        return this;
    }
}
