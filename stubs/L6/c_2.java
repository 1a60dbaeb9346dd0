// Stand-in for a Kotlin function type that declares no method used here.
package L6;

public interface c_2 {
}
