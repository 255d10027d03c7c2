/*
 * Single-method loader that reports its result through a MetadataLoadCallback.
 */
package unnamed;

/**
 * Loads the emoji font and reports to the callback.
 */
public interface MetadataLoader {
    void load(MetadataLoadCallback callback);
}
