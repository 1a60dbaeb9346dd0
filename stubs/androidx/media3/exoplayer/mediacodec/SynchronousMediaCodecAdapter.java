// Stand-in for Media3's synchronous MediaCodec adapter and its factory; it drives no codec.
package androidx.media3.exoplayer.mediacodec;

public final class SynchronousMediaCodecAdapter implements MediaCodecAdapter {
    public static final class Factory implements MediaCodecAdapter.Factory {
        public Factory(int kind) {
        }

        @Override
        public MediaCodecAdapter createAdapter(Configuration configuration) {
            return new SynchronousMediaCodecAdapter();
        }
    }
}
