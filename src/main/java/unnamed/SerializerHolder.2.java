package unnamed;

/**
 * Returns the same shared serializer instance on every call.
 */
public final class SerializerHolder {
    public final CodecSpec serializer() {
        return SerializerObject.instance;
    }
}
