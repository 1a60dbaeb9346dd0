// Stand-in for a plug-in's event emitter: a starts an event, d is the sink.
package d2;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public G5.h_2 d;

    public static JSONObject a(a_2 emitter, String event) throws JSONException {
        return new JSONObject().put("event", event);
    }
}
