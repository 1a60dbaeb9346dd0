// Stand-in for the video player plug-in's event sink, which the host implements.
package io.flutter.plugins.videoplayer;

public interface QueuingEventSink {
    void success(Object event);
}
