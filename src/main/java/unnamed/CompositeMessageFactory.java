/*
 * Combines several provider registries into one, asking them in array order and using the first
 * that accepts a message type.
 */
package unnamed;

public final class CompositeMessageFactory implements ProviderRegistry {
    /**
     * Must be set before any lookup; when two registries accept the same type, the earlier one
     * wins.
     */
    public ProviderRegistry[] factories;

    @Override
    public final boolean hasProvider(Class messageType) {
        for (ProviderRegistry providerRegistry : this.factories) {
            if (providerRegistry.hasProvider(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RawMessageInfo2 getProvider(Class messageType) {
        for (ProviderRegistry providerRegistry : this.factories) {
            if (providerRegistry.hasProvider(messageType)) {
                return providerRegistry.getProvider(messageType);
            }
        }
        // No registry accepted the type, so the lookup fails instead of returning null.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }
}
