// Stand-in for Guava's list multimap builder: builderMap holds each key's value builder.
package guava;

public final class MultimapBuilder {
    public Object builderMap;

    public MultimapBuilder(int expectedValuesPerKey, boolean sorted) {
    }
}
