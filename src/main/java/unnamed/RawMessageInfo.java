package unnamed;

/**
 * Describes a message type through its default instance.
 */
public final class RawMessageInfo {
    public final GeneratedBase defaultInstance;

    public RawMessageInfo(GeneratedBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
