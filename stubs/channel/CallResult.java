// Stand-in for Flutter's MethodChannel.Result; replies are made through reply.ChannelReply.
package channel;

public interface CallResult {
}
