// Stand-in for AndroidX Fragment's Fragment, as far as result delivery goes.
package androidx.fragment.app;

import android.content.Intent;

public interface Fragment {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
