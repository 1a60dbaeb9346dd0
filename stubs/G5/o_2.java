// Stand-in for Flutter's EventChannel.StreamHandler.
package G5;

public interface o_2 {
    void w(Object arguments, h_2 eventSink);

    void j(Object arguments);
}
