// Stand-in for Flutter's MethodChannel.Result, which the host implements: b error, c success.
package G5;

public interface p_2 {
    void b(String code, String message, Object details);

    void c(Object result);
}
