package unnamed;

/**
 * Stores PackOrigin as an int. Only OLD_VERSION_OWNERS is supported, and it is written as 0.
 */
public final class BonusTypeSerializer implements CodecSpec {
    public static final BonusTypeSerializer INSTANCE = new BonusTypeSerializer();
    public static final PrimitiveDescriptor descriptor = ComponentFields.primitiveDescriptor(
            "BonusTypeAsIntSerializer",
            PrimitiveKind.INT
    );

    @Override
    public final Object read(Decoder decoder) {
        MediaFactory companion = PackOrigin.COMPANION;
        // The int is consumed to advance the decoder, but its value is ignored, so every input
        // decodes to OLD_VERSION_OWNERS.
        decoder.decodeInt();
        return PackOrigin.OLD_VERSION_OWNERS;
    }

    @Override
    public final ConfigNode getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        PackOrigin type = (PackOrigin) value;
        Intrinsics.checkNotNullParameter(type, "value");
        switch (type) {
            case OLD_VERSION_OWNERS:
                encoder.encodeInt(0);
                break;
            default:
                // Any other PackOrigin cannot be written and throws.
                throw new InvalidIconException(0);
        }
    }
}
