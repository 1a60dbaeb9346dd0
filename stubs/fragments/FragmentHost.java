// Stand-in for AndroidX Fragment's FragmentManager: its launched requests and its fragments by who.
package fragments;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentHost {
    public final ArrayDeque<PendingLaunch> launchedRequests = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    public static final class Store {
        public final HashMap<String, FragmentNode> fragments = new HashMap<>();

        public FragmentNode findFragmentByWho(String who) {
            return fragments.get(who);
        }
    }
}
