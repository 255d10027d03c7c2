/*
 * A single-method interface implemented for each destination.
 */
package unnamed;

/**
 * Sends batches of events to one destination; send returns whether they were accepted.
 */
public interface TransportBackend {
    boolean send(Iterable events);
}
