/*
 * Gives access to the HolderSerializer singleton as a CodecSpec.
 */
package unnamed;

public final class SerializerHolder4 {
    public final CodecSpec serializer() {
        return HolderSerializer.INSTANCE;
    }
}
