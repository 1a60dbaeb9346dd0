// Stand-in for Guava's CollectPreconditions.checkEntryNotNull, which Guava keeps to its own package.
package guava;

public final class CollectPreconditions {
    private CollectPreconditions() {}

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
