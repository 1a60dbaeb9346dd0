// Stand-in for Media3's audio event task: hands the audio sink error to the dispatcher's listener.
package o0;

import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;

public final class e_2 implements Runnable {
    private final MediaCodecAudioRenderer.EventDispatcher dispatcher;
    private final Exception error;

    public e_2(MediaCodecAudioRenderer.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        dispatcher.listener.accept(error);
    }
}
