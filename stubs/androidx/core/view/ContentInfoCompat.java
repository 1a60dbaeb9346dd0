// Stand-in for AndroidX Core's ContentInfoCompat: its Compat view of a ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    private ContentInfoCompat() {}

    public interface Compat {
        int getFlags();

        ClipData getClip();

        ContentInfo getWrapped();

        int getSource();
    }
}
