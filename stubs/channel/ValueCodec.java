// Stand-in for Flutter's JSONMessageCodec; the stand-in messenger passes messages as objects.
package channel;

public final class ValueCodec {
    public static final ValueCodec INSTANCE = new ValueCodec();
}
