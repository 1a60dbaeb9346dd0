// Stand-in for Media3's FLAC native library: no native decoder is here, so it is available only when a caller says so.
package androidx.media3.decoder.flac;

public final class FlacLibrary {
    public static boolean loaded;

    private FlacLibrary() {}

    public static boolean isAvailable() {
        return loaded;
    }
}
