package handlers;

import app.embedding.TypedHolder;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Forwards each call to the handler the target keeps in obj; while there is none the call gets no reply. */
public final class DelegatingHandler implements MethodChannel.MethodCallHandler {
    public final TypedHolder target;
    public final int kind;

    public DelegatingHandler(TypedHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Object handler = target.obj;
        if (handler != null) {
            ((MethodChannel.MethodCallHandler) handler).onMethodCall(call, result);
        }
    }
}
