package handlers;

import app.embedding.TypedHolder;

import channel.CallHandler;
import channel.CallResult;
import channel.PlatformCall;

/** Forwards each call to the handler the target keeps in obj; while there is none the call gets no reply. */
public final class DelegatingHandler implements CallHandler {
    public final TypedHolder target;
    public final int kind;

    public DelegatingHandler(TypedHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(PlatformCall call, CallResult result) {
        Object handler = target.obj;
        if (handler != null) {
            ((CallHandler) handler).onMethodCall(call, result);
        }
    }
}
