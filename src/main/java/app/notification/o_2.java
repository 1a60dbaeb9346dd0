package app.notification;

import android.os.Handler;

/** A pending message: a is the handler that sends it, b whether one is pending, h the lock over both. */
public final class o_2 {
    public final Handler a;
    public boolean b;
    public final Object h = new Object();

    public o_2(Handler a) {
        this.a = a;
    }
}
