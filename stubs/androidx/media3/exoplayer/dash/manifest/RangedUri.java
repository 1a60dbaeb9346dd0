// Stand-in for Media3's RangedUri.
package androidx.media3.exoplayer.dash.manifest;

public final class RangedUri {
}
