// Stand-in for a Kotlin singleton value the app returns.
package N6;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {}
}
