// Stand-in for Play services measurement's event task: when run it logs the event.
package measurement;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    public final EventLogger holder;
    public final String appId;
    public final String name;
    public final Bundle bundle;

    public LogEventTask(EventLogger holder, String appId, String name, Bundle bundle) {
        this.holder = holder;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event " + name + " for " + appId + ": " + bundle);
    }
}
