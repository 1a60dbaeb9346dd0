// Stand-in for Flutter's BasicMessageChannel.
package messaging;

import engine.MessageBus;

public final class ValueChannel {
    public final MessageBus bus;
    public final String name;

    /**
     * Drops codec and taskQueue, unlike Flutter.
     */
    public ValueChannel(MessageBus bus, String name, Object codec, Object taskQueue) {
        this.bus = bus;
        this.name = name;
    }
}
