// Stand-in for Media3's MimeTypes: a MIME type's track type.
package androidx.media3.common;

public final class MimeTypes {
    private MimeTypes() {}

    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        // Unlike Media3, every application/ type gives -1 here.
        String top = mimeType.substring(0, Math.max(0, mimeType.indexOf('/')));
        switch (top) {
            case "audio": return 1;
            case "video": return 2;
            case "text": return 3;
            case "image": return 4;
            default: return -1;
        }
    }
}
