/*
 * Replies success(null) to each method call and ignores both the call and kind. The result is cast
 * to ChannelReply, so any other CallResult throws ClassCastException.
 */
package measurement;

import channel.CallHandler;
import channel.CallResult;
import channel.PlatformCall;

import reply.ChannelReply;

/** Answers every call with success(null). */
public final class SimpleHandler implements CallHandler {
    public final int kind;

    public SimpleHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(PlatformCall call, CallResult result) {
        ((ChannelReply) result).success(null);
    }
}
