package measurement;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Answers every call with success(null). */
public final class SimpleHandler implements MethodChannel.MethodCallHandler {
    public final int kind;

    public SimpleHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.success(null);
    }
}
