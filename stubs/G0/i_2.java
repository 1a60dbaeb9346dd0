// Stand-in for Media3's Loader.LoadErrorAction.
package G0;

public final class i_2 {
    public final boolean retry;

    public i_2(boolean retry) {
        this.retry = retry;
    }
}
