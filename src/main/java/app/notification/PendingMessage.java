package app.notification;

import android.os.Handler;

/** A pending message: handler sends it, pending tells whether one waits, lock guards both. */
public final class PendingMessage {
    public final Handler handler;
    public boolean pending;
    public final Object lock = new Object();

    public PendingMessage(Handler handler) {
        this.handler = handler;
    }
}
