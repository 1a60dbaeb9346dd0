// Stand-in for Flutter's full MethodChannel.Result: adds a, not implemented.
package F5;

public interface i_2 extends G5.p_2 {
    void a();
}
