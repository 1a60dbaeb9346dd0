// Stand-in for kotlin.Unit as the app refers to it.
package U5;

public final class i_2 {
    public static final i_2 f = new i_2();

    private i_2() {}
}
