/*
 * Serializes UnsignedByte as a Kotlin inline value class over the library's Byte serializer, under
 * the descriptor name "kotlin.UByte". The raw byte is encoded and decoded through the inline
 * encoder and decoder, with no range check or conversion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer instance = new UByteSerializer();

    // kotlin.UByte
    public static final SerialDescriptor UBYTE_DESCRIPTOR = InlineClassDescriptorKt.InlinePrimitiveDescriptor(
        "kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The byte read holds the raw bits, so an unsigned 200 arrives here as -56 and is wrapped
        // unchanged.
        byte value = decoder.decodeInline(UBYTE_DESCRIPTOR).decodeByte();
        return new UnsignedByte(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not an UnsignedByte.
        byte b = ((UnsignedByte) value).value;
        encoder.encodeInline(UBYTE_DESCRIPTOR).encodeByte(b);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UBYTE_DESCRIPTOR;
    }
}
