// Stand-in for the video player plug-in's event sink, which the host implements.
package video;

import java.util.Map;

public interface VideoEventSink {
    void send(Map event);
}
