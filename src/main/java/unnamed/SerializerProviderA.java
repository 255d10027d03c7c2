/*
 * Returns the shared PackMetadataSerializer instance as an untyped KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderA {

    public final KSerializer serializer() {
        return PackMetadataSerializer.INSTANCE;
    }

}
