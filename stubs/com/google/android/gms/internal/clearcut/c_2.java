// Stand-in for Play services clearcut's holder of the application context.
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public final class c_2 {
    public static Context g;

    private c_2() {}
}
