// Stand-in for AndroidX Core's InputContentInfoCompat below API 25: holds the three values.
package measurement;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentUriHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public ContentUriHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
