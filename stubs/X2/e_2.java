// Stand-in for Media3's MediaCodecAdapter.Configuration: c is the format.
package X2;

public final class e_2 {
    public final Object c;

    public e_2(Object c) {
        this.c = c;
    }
}
