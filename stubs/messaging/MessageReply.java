// Stand-in for Flutter's BasicMessageChannel.Reply, which the host implements.
package messaging;

public interface MessageReply {
    void reply(Object reply);
}
