// Stand-in for a plug-in's event emitter: newEvent starts an event, eventSink receives it.
package plugins;

import channel.EventSink;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventEmitter {
    public EventSink eventSink;

    public static JSONObject newEvent(EventEmitter emitter, String event) throws JSONException {
        return new JSONObject().put("event", event);
    }
}
