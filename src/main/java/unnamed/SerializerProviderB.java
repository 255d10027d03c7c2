/*
 * Returns the shared NamedPayloadSerializer instance, typed for NamedPayload.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderB {
    public final KSerializer<NamedPayload> serializer() {
        return NamedPayloadSerializer.INSTANCE;
    }

}
