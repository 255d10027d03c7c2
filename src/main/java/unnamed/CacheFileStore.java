package unnamed;

import java.io.File;

/**
 * Maps cache keys to files: store stores an entry through the writer, fileFor looks one up.
 */
public interface CacheFileStore {
    void store(CacheKey key, ViewBindingProperty writer);

    File fileFor(CacheKey key);
}
