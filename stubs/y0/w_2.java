// Stand-in for Media3's RTSP media period: f, whether loading is cancelled; a, its error handling policy.
package y0;

public final class w_2 {
    public final boolean f;
    public final Object a;

    public w_2(boolean f, Object a) {
        this.f = f;
        this.a = a;
    }
}
