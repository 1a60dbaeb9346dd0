// Stand-in for a plug-in's holder of its current event sink.
package plugins;

public final class EventSinkHolder {
    public Object eventSink;
}
