// Stand-in for a media library cache's settings, none of which is read here.
package s0;

public final class d_2 {
    public d_2(int capacity, float loadFactor, boolean accessOrder) {
    }
}
