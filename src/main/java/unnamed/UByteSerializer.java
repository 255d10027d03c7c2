package unnamed;

/**
 * Stores an unsigned byte as its raw signed byte under the inline descriptor kotlin.UByte. The
 * bits are kept as they are, so 255 travels as -1.
 */
public final class UByteSerializer implements CodecSpec {
    public static final UByteSerializer instance = new UByteSerializer();

    // kotlin.UByte
    public static final PrimitiveDescriptor UBYTE_DESCRIPTOR = ValueDecoder.inlineDescriptor(
        ByteCodecSpec.instance, "kotlin.UByte");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        byte value = decoder.decodeInline(UBYTE_DESCRIPTOR).decodeByte();
        return new UnsignedByte(value);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        byte b = ((UnsignedByte) value).value;
        encoder.encodeInline(UBYTE_DESCRIPTOR).encodeByte(b);
    }

    @Override
    public final ConfigNode getDescriptor() {
        return UBYTE_DESCRIPTOR;
    }
}
