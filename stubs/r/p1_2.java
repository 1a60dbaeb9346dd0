// Stand-in for a media library listener of one number.
package r;

public interface p1_2 {
    void x(int value);
}
