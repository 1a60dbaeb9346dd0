// Stand-in for Media3's Util: the SDK level and a track type's name.
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {}

    public static String getTrackTypeString(int trackType) {
        switch (trackType) {
            case 0: return "default";
            case 1: return "audio";
            case 2: return "video";
            case 3: return "text";
            case 4: return "image";
            case 5: return "metadata";
            case 6: return "camera motion";
            case -2: return "none";
            case -1: return "unknown";
            // Media3 names types from 10000 up "custom (n)"; here they give "?".
            default: return "?";
        }
    }
}
