// Stand-in for Media3's asynchronous MediaCodec adapter and its factory; it drives no codec.
package androidx.media3.exoplayer.mediacodec;

import v0.c_2;

public final class AsynchronousMediaCodecAdapter implements MediaCodecAdapter {
    public final c_2 callbackThread;
    public final c_2 queueingThread;

    AsynchronousMediaCodecAdapter(c_2 callbackThread, c_2 queueingThread) {
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    public static final class Factory implements MediaCodecAdapter.Factory {
        private final c_2 callbackThread;
        private final c_2 queueingThread;

        public Factory(c_2 callbackThread, int kind, c_2 queueingThread) {
            this.callbackThread = callbackThread;
            this.queueingThread = queueingThread;
        }

        @Override
        public MediaCodecAdapter createAdapter(Configuration configuration) {
            // Ignores the configuration and makes no MediaCodec, unlike Media3, whose factory
            // creates, configures and starts one.
            return new AsynchronousMediaCodecAdapter(callbackThread, queueingThread);
        }
    }
}
