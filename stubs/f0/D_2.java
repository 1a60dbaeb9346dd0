// Stand-in for Media3's MimeTypes: h gives a MIME type's track type.
package f0;

public final class D_2 {
    private D_2() {}

    public static int h(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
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
