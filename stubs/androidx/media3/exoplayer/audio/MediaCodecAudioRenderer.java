// Stand-in for Media3's MediaCodecAudioRenderer and its event dispatcher.
package androidx.media3.exoplayer.audio;

import android.os.Handler;

import java.util.function.Consumer;

public class MediaCodecAudioRenderer {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public static final class EventDispatcher {
        public Handler handler;
        public Consumer<Exception> listener;
    }
}
