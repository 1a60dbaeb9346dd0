// Stand-in for Flutter's JSONMethodCodec; the stand-in messenger passes calls as objects.
package channel;

public final class CallCodec {
    public static final CallCodec INSTANCE = new CallCodec();
}
