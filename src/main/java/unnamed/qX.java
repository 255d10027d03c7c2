package unnamed;

public final class qX extends AO {
    public static final qX c = new qX(rX.a);

    @Override
    public final Object n() {
        return new short[0];
    }

    @Override
    public final int h(Object array) {
        short[] shorts = (short[]) array;
        Py.f(shorts, "<this>");
        return shorts.length;
    }

    @Override
    public final Object l(Object array) {
        short[] shorts = (short[]) array;
        Py.f(shorts, "<this>");
        pX builder = new pX();
        builder.a = shorts;
        builder.b = shorts.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void o(pl_2 encoder, Object content, int size) {
        short[] array = (short[]) content;
        Py.f(encoder, "encoder");
        Py.f(array, "content");

        for (int i = 0; i < size; ++i) {
            short element = array[i];
            zO elementDescriptor = this.b;
            Py.f(elementDescriptor, "descriptor");
            encoder.g(elementDescriptor, i);
            encoder.r(element);
        }

    }

    @Override
    public final void k(Ye0 decoder, int index, Object builder, boolean checkIndex) {
        pX shortsBuilder = (pX) builder;
        Py.f(shortsBuilder, "builder");
        zO elementDescriptor = this.b;
        Py.f(elementDescriptor, "descriptor");
        short element = decoder.A();
        yO.c(shortsBuilder);
        shortsBuilder.a[shortsBuilder.b++] = element;
    }

    public qX(IA elementSerializer) {
        super(elementSerializer);
    }
}
