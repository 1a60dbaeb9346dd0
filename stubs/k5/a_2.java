// Stand-in for a library interface that declares no method used here.
package k5;

public interface a_2 {
}
