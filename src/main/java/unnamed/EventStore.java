/*
 * Single-method storage interface that takes an event together with its TransportContext.
 */
package unnamed;

/**
 * Keeps events until they are uploaded.
 */
public interface EventStore {
    void persist(TransportContext context, TransportEventData event);
}
