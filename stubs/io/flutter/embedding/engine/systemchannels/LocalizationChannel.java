// Stand-in for Flutter's LocalizationChannel: the handler the host implements.
package io.flutter.embedding.engine.systemchannels;

public final class LocalizationChannel {
    private LocalizationChannel() {}

    public interface LocalizationMessageHandler {
        String getStringResource(String key, String locale);
    }
}
