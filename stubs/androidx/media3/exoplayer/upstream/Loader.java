// Stand-in for Media3's Loader: its callback, loadables and error actions; DONT_RETRY does not retry.
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public final class Loader {
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction();

    private Loader() {}

    /**
     * Media3's Loadable declares load and cancelLoad; this one declares none.
     */
    public interface Loadable {
    }

    public static final class LoadErrorAction {
    }

    public interface Callback {
        void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

        void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

        LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
                int errorCount);
    }
}
