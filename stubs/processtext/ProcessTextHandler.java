// Stand-in for Flutter's ProcessTextChannel handler, which the host implements.
package processtext;

import java.util.HashMap;

import reply.ChannelReply;

public interface ProcessTextHandler {
    HashMap queryTextActions();

    void processTextAction(String id, String text, boolean readOnly, ChannelReply reply);
}
