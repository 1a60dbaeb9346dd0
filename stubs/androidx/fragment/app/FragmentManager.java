// Stand-in for AndroidX Fragment's FragmentManager: its launched requests and its fragments by who.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> launchedRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    /** Who launched which request. */
    public static final class LaunchedFragmentInfo {
        public final String who;
        public final int requestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            this.who = who;
            this.requestCode = requestCode;
        }
    }
}
