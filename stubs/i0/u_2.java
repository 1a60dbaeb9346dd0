// Stand-in for Media3's Util: a is the SDK level, F a track type's name.
package i0;

import android.os.Build;

public final class u_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private u_2() {}

    public static String F(int trackType) {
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
            default: return "?";
        }
    }
}
