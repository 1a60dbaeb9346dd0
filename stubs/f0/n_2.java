// Stand-in for Media3's Format: n is the sample MIME type.
package f0;

public final class n_2 {
    public final String n;

    public n_2(String n) {
        this.n = n;
    }
}
