// Stand-in for a library interface that declares no method used here.
package r;

public interface Y_2 {
}
