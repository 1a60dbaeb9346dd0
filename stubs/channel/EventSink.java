// Stand-in for Flutter's EventChannel.EventSink, which the host implements.
package channel;

public interface EventSink {
    void success(Object event);
}
