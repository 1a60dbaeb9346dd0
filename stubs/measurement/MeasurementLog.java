// Stand-in for Play services measurement's log: its error level writes to the Android log.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String first, String second) {
            Log.println(priority, "FA", first + ": " + second);
        }
    }
}
