// Stand-in for Flutter's EventChannel: its stream handler and the event sink the host implements.
package io.flutter.plugin.common;

public final class EventChannel {
    private EventChannel() {}

    public interface EventSink {
        void success(Object event);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink eventSink);

        void onCancel(Object arguments);
    }
}
