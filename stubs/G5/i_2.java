// Stand-in for Flutter's MethodChannel.MethodCallHandler as the plug-ins see it.
package G5;

public interface i_2 {
    void onMethodCall(n_2 call, p_2 result);
}
