// Stand-in for Media3's Loader: e is the action that does not retry.
package G0;

public final class o_2 {
    public static final i_2 e = new i_2();

    private o_2() {}
}
