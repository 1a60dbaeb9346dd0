// Stand-in for Flutter's EventChannel.StreamHandler.
package channel;

public interface StreamHandler {
    void onListen(Object arguments, EventSink eventSink);

    void onCancel(Object arguments);
}
