// Stand-in for Media3's MediaCodecAdapter, its factory and configuration; no codec is driven here.
package androidx.media3.exoplayer.mediacodec;

import java.io.IOException;

public interface MediaCodecAdapter {
    interface Factory {
        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    final class Configuration {
        public final Object format;

        public Configuration(Object format) {
            this.format = format;
        }
    }
}
