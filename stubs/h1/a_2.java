// Stand-in for a media library value holder of two values.
package h1;

public final class a_2 {
    public final Object b;
    public final Object c;

    public a_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
