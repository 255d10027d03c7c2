/*
 * Serializes byte arrays with kotlinx.serialization, one byte element at a time. The
 * PrimitiveArraySerializer base drives the calls. On encode it asks collectionSize for the count
 * and writeContent for the elements. On decode it starts from empty or toBuilder, passes each
 * element to readElement and then takes the array from the builder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteArrayBuilder;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayCodec extends PrimitiveArraySerializer<Byte, byte[], ByteArrayBuilder> {
    /**
     * Shared instance whose element serializer is ByteSerializer, so each element is described and
     * coded as a single byte.
     */
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

    public ByteArrayCodec(KSerializer codecSpec) {
        super(codecSpec);
    }

    @Override
    public final int collectionSize(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        return bArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, ByteArrayBuilder builder, boolean z) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The index i only locates the element in the descriptor; the builder appends each byte in
        // the order it arrives rather than placing it at i.
        byte mVar = decoder.decodeByteElement(getDescriptor(), i);
        builder.append$kotlinx_serialization_core(mVar);
    }

    @Override
    public final ByteArrayBuilder toBuilder(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        // The builder is seeded with the given array's contents, so decoding into an existing
        // array continues from them.
        ByteArrayBuilder builder = new ByteArrayBuilder(bArr);
        return builder;
    }

    @Override
    public final byte[] empty() {
        // Decoding that has no existing array to start from begins with this zero-length array.
        return new byte[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, byte[] bArr, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(bArr, "content");
        // Only the first i bytes are written, and each is written with its index.
        for (int i2 = 0; i2 < i; i2++) {
            byte byteValue = bArr[i2];
            kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            encoder.encodeByteElement(descriptor, i2, byteValue);
        }
    }
}
