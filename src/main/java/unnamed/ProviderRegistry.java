package unnamed;

/**
 * Gives the message info of a message class (protobuf-lite's MessageInfoFactory): hasProvider tells
 * whether this registry knows the class, getProvider gives its info.
 */
public interface ProviderRegistry {
    boolean hasProvider(Class messageType);

    RawMessageInfo2 getProvider(Class messageType);
}
