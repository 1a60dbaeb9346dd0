// Stand-in for a library callback interface that declares no method used here.
package D2;

public interface g_2 {
}
