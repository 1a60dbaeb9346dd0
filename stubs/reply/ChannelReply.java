// Stand-in for Flutter's MethodChannel.Result as the host implements it.
package reply;

import channel.CallResult;

public interface ChannelReply extends CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
