// Stand-in for Media3's Loader.LoadErrorAction.
package G0;

public final class i_2 {
}
