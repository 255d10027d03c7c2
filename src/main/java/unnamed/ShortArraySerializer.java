/*
 * kotlinx.serialization serializer for short[]. The PrimitiveArraySerializer base drives the list
 * encoding: it calls collectionSize and then writeContent, which writes each element as a short.
 * On decoding, the base starts from toBuilder(empty()) and calls readElement once per element to
 * append it. INSTANCE is the single shared serializer, built over ShortSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.ShortArrayBuilder;
import kotlinx.serialization.internal.ShortSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArraySerializer extends PrimitiveArraySerializer<Short, short[], ShortArrayBuilder> {
    /**
     * Holds no per-call state, so the one instance can serve every encode and decode.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    @Override
    public final short[] empty() {
        return new short[0];
    }

    @Override
    public final int collectionSize(short[] shorts) {
        Intrinsics.checkNotNullParameter(shorts, "<this>");
        return shorts.length;
    }

    @Override
    public final ShortArrayBuilder toBuilder(short[] shorts) {
        Intrinsics.checkNotNullParameter(shorts, "<this>");
        // The builder starts out holding the contents of shorts, so later readElement calls append
        // after them: starting from {1, 2}, decoding 3 gives {1, 2, 3}.
        ShortArrayBuilder builder = new ShortArrayBuilder(shorts);
        return builder;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, short[] array, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");

        // size comes from collectionSize; elements 0 to size-1 are written, each with its position
        // as the element index.
        for (int i = 0; i < size; ++i) {
            short element = array[i];
            SerialDescriptor elementDescriptor = getDescriptor();
            Intrinsics.checkNotNullParameter(elementDescriptor, "descriptor");
            encoder.encodeShortElement(elementDescriptor, i, element);
        }

    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, ShortArrayBuilder shortsBuilder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(shortsBuilder, "builder");
        SerialDescriptor elementDescriptor = getDescriptor();
        Intrinsics.checkNotNullParameter(elementDescriptor, "descriptor");
        // The value is appended at the builder's end rather than stored at index, and checkIndex
        // is not used, so elements must arrive in order.
        short element = decoder.decodeShortElement(elementDescriptor, index);
        shortsBuilder.append$kotlinx_serialization_core(element);
    }

    public ShortArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
