// Stand-in for the Flutter engine's binary messenger: keeps each channel's handler by channel name.
package engine;

import java.util.HashMap;
import java.util.Map;

public final class MessageBus {
    public final Map<String, Object> handlers = new HashMap<>();
}
