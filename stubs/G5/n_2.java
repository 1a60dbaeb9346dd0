// Stand-in for Flutter's MethodCall: a is the method name.
package G5;

public final class n_2 {
    public final String a;

    public n_2(String a) {
        this.a = a;
    }
}
