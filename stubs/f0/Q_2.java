// Stand-in for a media library value holder.
package f0;

public final class Q_2 {
    public final Object c;

    public Q_2(Object c) {
        this.c = c;
    }
}
