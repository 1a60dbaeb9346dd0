// Stand-in for a Play services helper that wraps one value in a list.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class Z1_2 {
    private Z1_2() {}

    public static List<Object> w(Object value) {
        return Collections.singletonList(value);
    }
}
