// Stand-in for AndroidX Core's FontProvider: its content query wrapper.
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public final class FontProvider {
    private FontProvider() {}

    public interface ContentQueryWrapper {
        Cursor query(Uri uri, String[] projection, String[] selectionArgs);

        void close();
    }
}
