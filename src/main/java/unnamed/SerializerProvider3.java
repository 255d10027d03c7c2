/*
 * Supplies the shared CompoundItemsSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerProvider3 {
    public final IA serializer() {
        return CompoundItemsSerializer.INSTANCE;
    }
}
