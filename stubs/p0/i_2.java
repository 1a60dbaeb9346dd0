// Stand-in for Media3's DASH segment index.
package p0;

public interface i_2 {
    long e(long segmentNum, long periodDurationUs);

    long v();

    long z(long periodDurationUs);

    long m(long periodDurationUs, long nowUnixTimeUs);

    q0.j_2 o(long segmentNum);

    long b(long segmentNum);

    long k(long timeUs, long periodDurationUs);

    long c(long periodDurationUs, long nowUnixTimeUs);

    long A(long periodDurationUs, long nowUnixTimeUs);

    boolean t();
}
