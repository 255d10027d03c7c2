/*
 * Custom keys live in a mutable map, and toMap hands out a read-only copy, so later changes never
 * reach a snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys of a crash-report session; toMap is the snapshot written to the metadata store.
 */
public final class KeyMap {
    public final Map<String, String> keys = new HashMap<>();

    public synchronized Map<String, String> toMap() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }
}
