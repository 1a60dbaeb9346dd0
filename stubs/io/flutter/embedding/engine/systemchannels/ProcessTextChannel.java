// Stand-in for Flutter's ProcessTextChannel: the handler the host implements.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public final class ProcessTextChannel {
    private ProcessTextChannel() {}

    public interface ProcessTextMethodHandler {
        HashMap queryTextActions();

        void processTextAction(String id, String text, boolean readOnly, MethodChannel.Result result);
    }
}
