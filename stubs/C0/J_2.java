// Stand-in for a media library object that gives its source holder.
package C0;

public final class J_2 {
    private final A0_2 source;

    public J_2(A0_2 source) {
        this.source = source;
    }

    public A0_2 m() {
        return source;
    }
}
