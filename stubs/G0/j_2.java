// Stand-in for Media3's Loader.Callback.
package G0;

import java.io.IOException;

public interface j_2 {
    void l(l loadable, long elapsedMs, long durationMs);

    void g(l loadable, long elapsedMs, long durationMs, int retryCount);

    void q(l loadable, long elapsedMs, long durationMs, boolean released);

    i_2 u(l loadable, long elapsedMs, long durationMs, IOException error, int errorCount);
}
