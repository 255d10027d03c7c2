package unnamed;

import java.io.File;

/**
 * Maps cache keys to files: put stores an entry through the writer, get looks one up.
 */
public interface CacheFileStore {
    void put(CacheKey key, ViewBindingProperty writer);

    File get(CacheKey key);
}
