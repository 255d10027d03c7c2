/*
 * A PrimitiveArraySerializer for unsigned shorts. Decoding goes through toBuilder or a fresh
 * builder, then readElement for each element, then the builder's build. Encoding goes through
 * collectionSize and writeContent. Each short is read and written as an inline element of the
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes and decodes a UShortArrayCollection one short at a time. One shared instance is kept in
 * INSTANCE_SERIALIZER.
 */
public final class UShortArraySerializer extends PrimitiveArraySerializer<kotlin.UShort, UShortArrayCollection, UShortArrayBuilder>
{
    public static final UShortArraySerializer INSTANCE_SERIALIZER;
    
    @Override
    public final int collectionSize(final UShortArrayCollection o) {
        final short[] storage = o.storage;
        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        // The collection's size is simply its storage length.
        return storage.length;
    }
    
    @Override
    public final void readElement(final CompositeDecoder decoder, final int n, final UShortArrayBuilder builder, final boolean b) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        final short s = decoder.decodeInlineElement(getDescriptor(), n).decodeShort();
        // Makes room for one more element: with a length of 10 and b at 10, it grows a to 20
        // before index 10 is written, and b becomes 11.
        builder.b(builder.b + 1);
        final short[] array = builder.a;
        // Each decoded value is appended at the builder's write position. n only selects which
        // element to read.
        final int position = builder.b;
        builder.b = position + 1;
        array[position] = s;
    }
    
    @Override
    public final UShortArrayBuilder toBuilder(final UShortArrayCollection o) {
        final short[] storage = o.storage;
        Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
        final UShortArrayBuilder builder = new UShortArrayBuilder();
        // The builder starts on the existing array, with its position at the end, so decoded
        // elements follow the existing ones.
        builder.a = storage;
        builder.b = storage.length;
        // Grows a to at least 10 at once; storage of length 3, for example, becomes a new array of
        // 10. Growth always copies, and a write lands at or past the storage's length only after
        // such a copy, so the collection passed in is never written to.
        builder.b(10);
        return builder;
    }
    
    @Override
    public final UShortArrayCollection empty() {
        // A new empty array on each call, so empty collections share no storage.
        final short[] array = new short[0];
        return new UShortArrayCollection(array);
    }
    
    @Override
    public final void writeContent(final CompositeEncoder encoder, final UShortArrayCollection o, final int n) {
        final short[] storage = o.storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes only the first n elements, so n must not exceed storage.length.
        for (int i = 0; i < n; ++i) {
            encoder.encodeInlineElement(getDescriptor(), i).encodeShort(storage[i]);
        }
    }
    
    public UShortArraySerializer(final KSerializer kSerializer) {
        super(kSerializer);
    }
    
    static {
        // Built once when the class loads, with UShortSerializer as the element serializer.
        INSTANCE_SERIALIZER = new UShortArraySerializer(UShortSerializer.INSTANCE);
    }
}
