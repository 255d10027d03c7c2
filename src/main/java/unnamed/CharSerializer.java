package unnamed;

/**
 * A stateless singleton; all users share one descriptor named "kotlin.Char".
 */
public final class CharSerializer implements CodecSpec {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // obj must be a Character; any other type throws ClassCastException, and null throws
        // NullPointerException.
        encoder.encodeChar(((Character) obj).charValue());
    }

    @Override
    public final ConfigNode getDescriptor() {
        return descriptor;
    }
}
