// Stand-in for Guava's Lists.transform and CollectPreconditions.checkEntryNotNull.
package K3;

import java.util.ArrayList;
import java.util.List;

import i0.d_2;

public final class r_2 {
    private r_2() {}

    public static List<Object> w(List<?> items, d_2 function) {
        List<Object> mapped = new ArrayList<>(items.size());
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return mapped;
    }

    public static void d(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
