/*
 * Forwards Android ImageDecoder header callbacks to Flutter's native side through FlutterJNI. Each
 * call carries the native parser pointer given at construction, so the engine can match the
 * callback to its parser.
 */
package app.embedding;

import android.graphics.ImageDecoder;

import io.flutter.embedding.engine.FlutterJNI;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    public final long nativeImageHeaderParserPointer;

    public ImageHeaderListener(long nativeImageHeaderParserPointer) {
        this.nativeImageHeaderParserPointer = nativeImageHeaderParserPointer;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        FlutterJNI.onImageHeaderDecoded(this.nativeImageHeaderParserPointer, imageDecoder, imageInfo, source);
    }
}
