/*
 * Pairs a value cell with the store and key that receive its value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * A session's user id waiting to be written: pendingValue is marked while it has changed since
 * the last write to store under key (DispatchRunnable kind 16 writes it).
 */
public final class MetadataHolder {
    /**
     * Starts as null with the mark off, so a fresh holder reports no pending change.
     */
    public final AtomicMarkableReference pendingValue = new AtomicMarkableReference(null, false);
    public final MetadataStore store;
    public final String key;

    public MetadataHolder(MetadataStore store, String key) {
        this.store = store;
        this.key = key;
    }
}
