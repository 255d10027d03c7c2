package unnamed;

/**
 * Codec for byte arrays, with one shared INSTANCE.
 */
public final class ByteArrayCodec extends CodecBase {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteCodecSpec.INSTANCE);

    public ByteArrayCodec(CodecSpec codecSpec) {
        super(codecSpec);
    }

    @Override
    public final int sizeOf(Object obj) {
        byte[] bArr = (byte[]) obj;
        Py.f(bArr, "<this>");
        return bArr.length;
    }

    @Override
    public final void readElement(Ye0 decoder, int i, Object obj, boolean z) {
        eb builder = (eb) obj;
        Py.f(builder, "builder");
        byte mVar = decoder.m();
        yO.c(builder);
        byte[] res = builder.a;
        // The write index b is post-incremented. With b = 4, the byte lands in res[4] and b
        // becomes 5.
        int i2 = builder.b;
        builder.b = i2 + 1;
        res[i2] = mVar;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bArr = (byte[]) obj;
        Py.f(bArr, "<this>");
        eb builder = new eb();
        builder.a = bArr;
        // b starts at the array length, so decoded bytes are appended after the existing content.
        builder.b = bArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        // The empty value is a zero-length array.
        return new byte[0];
    }

    @Override
    public final void writeContent(pl_2 encoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        Py.f(encoder, "encoder");
        Py.f(bArr, "content");
        // Only the first i bytes are written, and each is preceded by its index via encoder.g.
        for (int i2 = 0; i2 < i; i2++) {
            byte byteValue = bArr[i2];
            PrimitiveArrayType descriptor = this.descriptor;
            Py.f(descriptor, "descriptor");
            encoder.g(descriptor, i2);
            encoder.d(byteValue);
        }
    }
}
