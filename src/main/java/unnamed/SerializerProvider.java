/*
 * Returns the ProvidedSerializer singleton on every call.
 */
package unnamed;

public final class SerializerProvider {

    public final CodecSpec serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
