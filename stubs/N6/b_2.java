// Stand-in for a Kotlin type the app takes as input.
package N6;

public interface b_2 {
}
