// Stand-in for AndroidX Fragment's Fragment, as far as result delivery goes.
package fragments;

import android.content.Intent;

public interface FragmentNode {
    void deliverResult(int requestCode, int resultCode, Intent data);
}
