/*
 * Hands out the shared PackSerializer instance as a CodecSpec.
 */
package unnamed;

public final class PackSerializers {
    
    public final CodecSpec serializer() {
        return PackSerializer.INSTANCE;
    }
}
