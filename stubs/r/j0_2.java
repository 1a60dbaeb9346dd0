// Stand-in for a media library listener of one number.
package r;

public interface j0_2 {
    void f(int value);
}
