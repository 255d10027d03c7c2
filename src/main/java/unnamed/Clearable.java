/*
 * A one-method contract: after clearMemory the cache holds no entries.
 */
package unnamed;

/**
 * A cache that can drop everything it holds.
 */
public interface Clearable {
    void clearMemory();
}
