// Stand-in for a media library growable list of indices: b adds one.
package D0;

import java.util.ArrayList;

public final class d_2 {
    public final ArrayList<Integer> a;

    public d_2(int capacity) {
        a = new ArrayList<>(capacity);
    }

    public void b(int index) {
        a.add(index);
    }
}
