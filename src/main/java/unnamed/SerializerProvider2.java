/*
 * Returns the shared SerializerHolder.INSTANCE codec on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final CodecSpec serializer() {
        return SerializerHolder.INSTANCE;
    }
}
