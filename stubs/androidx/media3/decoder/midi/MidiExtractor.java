// Stand-in for Media3's native MIDI extractor: it extracts nothing.
package androidx.media3.decoder.midi;

import K0.p_2;

public final class MidiExtractor implements p_2 {
    @Override
    public p_2 c() {
        return this;
    }
}
