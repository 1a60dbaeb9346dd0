// Stand-in for Guava's Function.
package i0;

public interface d_2 {
    Object apply(Object o);
}
