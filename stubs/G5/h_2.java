// Stand-in for Flutter's EventChannel.EventSink, which the host implements: c sends an event.
package G5;

public interface h_2 {
    void c(Object event);
}
