// Stand-in for a Kotlin function type taking one value.
package L6;

public interface a_2 {
    Object h(N6.b_2 input);
}
