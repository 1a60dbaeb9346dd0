// Stand-in for Flutter's MethodChannel: registers its handler on the engine's messenger under its name.
package channel;

import engine.MessageBus;

public final class CallChannel {
    public final MessageBus bus;
    public final String name;

    public CallChannel(MessageBus bus, String name, Object codec, Object taskQueue) {
        this.bus = bus;
        this.name = name;
    }

    public void setHandler(CallHandler handler) {
        bus.handlers.put(name, handler);
    }
}
