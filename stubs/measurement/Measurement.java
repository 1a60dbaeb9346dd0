// Stand-in for Play services measurement's main object: its log.
package measurement;

public class Measurement {
    public final MeasurementLog logger;

    public Measurement(MeasurementLog logger) {
        this.logger = logger;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
