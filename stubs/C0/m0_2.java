// Stand-in for a media library value holder.
package C0;

public final class m0_2 {
    public final Object b;

    public m0_2(Object b) {
        this.b = b;
    }
}
