// Stand-in for AndroidX Core's InputContentInfoCompat: the platform's InputContentInfo on API 25+, the three values below.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private InputContentInfoCompat() {}

    public static final class InputContentInfoCompatApi25Impl {
        public final InputContentInfo info;

        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public static final class InputContentInfoCompatBaseImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;
        public final int kind;

        public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
            this.kind = kind;
        }
    }
}
