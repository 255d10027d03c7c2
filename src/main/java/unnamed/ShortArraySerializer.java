package unnamed;

/**
 * Encodes and decodes a UShortArrayCollection one short at a time. One shared instance is kept in
 * INSTANCE_SERIALIZER.
 */
public final class ShortArraySerializer extends CodecBase
{
    public static final ShortArraySerializer INSTANCE_SERIALIZER;
    
    @Override
    public final int collectionSize(final Object o) {
        final short[] storage = ((UShortArrayCollection)o).storage;
        Intrinsics.f(storage, "$this$collectionSize");
        return storage.length;
    }
    
    @Override
    public final void readElement(final CompositeDecoder decoder, final int n, final Object o, final boolean b) {
        final UShortArrayBuilder builder = (UShortArrayBuilder)o;
        Intrinsics.f(builder, "builder");
        final short s = decoder.s(this.b, n).A();
        BuilderUtils.c(builder);
        final short[] array = builder.a;
        // Each decoded value is appended at the builder's write position. n only selects which
        // element to read.
        final int position = builder.b;
        builder.b = position + 1;
        array[position] = s;
    }
    
    @Override
    public final Object toBuilder(final Object o) {
        final short[] storage = ((UShortArrayCollection)o).storage;
        Intrinsics.f(storage, "$this$toBuilder");
        final UShortArrayBuilder builder = new UShortArrayBuilder();
        // The builder starts on the existing array, with its position at the end, so decoded
        // elements follow the existing ones.
        builder.a = storage;
        builder.b = storage.length;
        builder.b(10);
        return builder;
    }
    
    @Override
    public final Object empty() {
        final short[] array = new short[0];
        return new UShortArrayCollection(array);
    }
    
    @Override
    public final void writeElements(final CompositeEncoder encoder, final Object o, final int n) {
        final short[] storage = ((UShortArrayCollection)o).storage;
        Intrinsics.f(encoder, "encoder");
        // Writes only the first n elements, so n must not exceed storage.length.
        for (int i = 0; i < n; ++i) {
            encoder.j(this.b, i).r(storage[i]);
        }
    }
    
    public ShortArraySerializer(final KSerializer kSerializer) {
        super(kSerializer);
    }
    
    static {
        INSTANCE_SERIALIZER = new ShortArraySerializer(ShortSerialDescriptor.a);
    }
}
