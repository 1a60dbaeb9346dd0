// Stand-in for Media3's supplier of a codec's callback or queueing thread, by track type.
package v0;

public final class c_2 {
    public final int trackType;

    public c_2(int trackType, int kind) {
        this.trackType = trackType;
    }
}
