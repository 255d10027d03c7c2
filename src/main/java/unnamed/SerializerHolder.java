/*
 * Returns the shared ItemListSerializer as a CodecSpec.
 */
package unnamed;

public final class SerializerHolder {
    public final CodecSpec serializer() {
        return ItemListSerializer.INSTANCE;
    }
}
