// Stand-in for the Flutter engine's JNI bridge: hands an image header on as the native side would, to the log.
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

public final class FlutterJNI {
    private FlutterJNI() {}

    public static void onImageHeaderDecoded(long imageHeaderParserPointer, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        Log.i("FlutterJNI", "image header " + imageHeaderParserPointer + ": " + size.getWidth() + "x" + size.getHeight());
    }
}
