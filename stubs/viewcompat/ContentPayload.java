// Stand-in for AndroidX Core's ContentInfoCompat.Compat.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    int getFlags();

    ClipData getClip();

    ContentInfo getContentInfo();

    int getSource();
}
