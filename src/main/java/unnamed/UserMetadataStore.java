/*
 * Keeps custom keys in insertion order under the instance lock. setCustomKey trims and cuts each
 * entry, and getCustomKeys hands out a read-only snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Custom keys attached to crash reports: at most 64 keys, keys and values cut to 1024 characters.
 */
public final class UserMetadataStore {
    private final LinkedHashMap customKeys = new LinkedHashMap();

    /**
     * A null key is rejected; a null value is stored as "".
     */
    public final synchronized void setCustomKey(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String k = trim(key.trim());
        // Once 64 keys are held, a new key is dropped silently, but an existing key can still be
        // overwritten.
        if (!this.customKeys.containsKey(k) && this.customKeys.size() >= 64) {
            return;
        }
        this.customKeys.put(k, value == null ? "" : trim(value));
    }

    public final synchronized Map getCustomKeys() {
        // Copying first means later setCustomKey calls don't show up in a map already returned.
        return Collections.unmodifiableMap(new LinkedHashMap(this.customKeys));
    }

    private static String trim(String s) {
        return s.length() > 1024 ? s.substring(0, 1024) : s;
    }
}
