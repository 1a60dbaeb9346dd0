// Stand-in for a media library value holder.
package C0;

public final class A0_2 {
    public final java.util.List b;

    public A0_2(java.util.List b) {
        this.b = b;
    }
}
