// Stand-in for Media3's Loader.Loadable.
package G0;

public interface l {
}
