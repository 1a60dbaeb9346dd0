// Stand-in for a Flutter messaging interface that declares no method used here.
package G5;

public interface b_2 {
}
