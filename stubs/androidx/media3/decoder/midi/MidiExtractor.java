// Stand-in for Media3's native MIDI extractor: it extracts nothing.
package androidx.media3.decoder.midi;

import androidx.media3.extractor.Extractor;

public final class MidiExtractor implements Extractor {
    @Override
    public Extractor getUnderlyingImplementation() {
        return this;
    }
}
