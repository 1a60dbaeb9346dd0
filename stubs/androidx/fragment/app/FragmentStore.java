// Stand-in for AndroidX Fragment's FragmentStore: the fragments by who.
package androidx.fragment.app;

import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, Fragment> fragments = new HashMap<>();

    public Fragment findFragmentByWho(String who) {
        return fragments.get(who);
    }
}
