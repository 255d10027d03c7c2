/*
 * An immutable pair, both parts held untyped as Object and set once.
 */
package unnamed;

/**
 * An event to send, with its payload and priority.
 */
public final class TransportEvent {
    public final Object payload;
    public final Object priority;

    public TransportEvent(Object payload, Object priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
