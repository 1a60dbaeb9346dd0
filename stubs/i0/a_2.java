// Stand-in for Media3's Log and Assertions.
package i0;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static void m(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void q(String tag, String message) {
        Log.i(tag, message);
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
