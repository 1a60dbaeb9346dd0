// Stand-in for Flutter's JSONMethodCodec; the stand-in messenger passes calls as objects.
package io.flutter.plugin.common;

public final class JSONMethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();
}
