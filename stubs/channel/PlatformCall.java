// Stand-in for Flutter's MethodCall: a method name and its arguments.
package channel;

public final class PlatformCall {
    public final String method;
    public final Object arguments;

    public PlatformCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
