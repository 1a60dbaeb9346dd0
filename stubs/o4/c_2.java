// Stand-in for Guava's multimap builder: b is the map of each key's value builder.
package o4;

public final class c_2 {
    public Object b;

    public c_2(int expectedValuesPerKey, boolean sorted) {
    }
}
