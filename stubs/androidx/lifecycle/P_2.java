// Stand-in for an AndroidX helper that puts two numbers in a map.
package androidx.lifecycle;

import java.util.Map;

public final class P_2 {
    private P_2() {}

    public static void w(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
