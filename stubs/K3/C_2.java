// Stand-in for Guava's ImmutableList.Builder.
package K3;

import java.util.ArrayList;

public final class C_2 {
    public final ArrayList<Object> a;

    public C_2(int expectedSize) {
        a = new ArrayList<>(expectedSize);
    }

    public C_2 c(Object item) {
        a.add(item);
        return this;
    }
}
