// Stand-in for Guava's ImmutableList: immutable copies and a builder.
package K3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class I_2 {
    private I_2() {}

    public static List<Object> D(Collection<?> items) {
        return Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public static List<Object> y(Collection<?> items) {
        return D(items);
    }

    public static C_2 x(int expectedSize) {
        return new C_2(expectedSize);
    }
}
