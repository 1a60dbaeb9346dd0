// Stand-in for AndroidX Fragment's LaunchedFragmentInfo: who launched which request.
package fragments;

public final class PendingLaunch {
    public final String who;
    public final int requestCode;

    public PendingLaunch(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
