// Stand-in for Play services measurement's service host: its measurement and its scheduler.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class EventHost {
    public Measurement measurement;
    public final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler getScheduler() {
        return scheduler;
    }
}
