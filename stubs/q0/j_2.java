// Stand-in for Media3's RangedUri.
package q0;

public final class j_2 {
}
