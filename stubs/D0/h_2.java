// Stand-in for a media library value holder.
package D0;

public final class h_2 {
    public final java.util.Collection a;

    public h_2(java.util.Collection a) {
        this.a = a;
    }
}
