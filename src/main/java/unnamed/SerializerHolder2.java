/*
 * Hands out the single PackSerializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return PackSerializer.INSTANCE;
    }
}
