package unnamed;

/**
 * Serializer for kotlin.Boolean. A single shared instance is used, with a descriptor built once.
 */
public final class BooleanSerializer implements CodecSpec {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);
    }

    @Override // unnamed.CodecSpec
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override // unnamed.CodecSpec
    public final ConfigNode getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.CodecSpec
    public final void serialize(Encoder encoder, Object obj) {
        // The cast means a non-Boolean value throws ClassCastException.
        encoder.encodeBoolean((Boolean) obj);
    }
}
