// Stand-in for Play services measurement's log: its error level writes to the Android log.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Level error = new Level();

    public static final class Level {
        public void log(String first, String second) {
            Log.e("FA", first + ": " + second);
        }
    }
}
