// Stand-in for Media3's MediaCodecAudioRenderer: W0 is its event dispatcher.
package o0;

import android.os.Handler;

import java.util.function.Consumer;

public class w_2 {
    public final EventDispatcher W0 = new EventDispatcher();

    public static final class EventDispatcher {
        public Handler b;
        public Consumer<Exception> listener;
    }
}
