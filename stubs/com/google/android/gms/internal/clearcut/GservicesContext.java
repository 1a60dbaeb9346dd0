// Stand-in for Play services clearcut's holder of the application context.
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public final class GservicesContext {
    public static Context context;

    private GservicesContext() {}
}
