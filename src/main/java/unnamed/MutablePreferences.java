/*
 * Holds preference values in a map keyed by PreferenceKey, together with a frozen flag. set checks
 * the flag before every change and throws IllegalStateException once the flag is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Preferences read from or written to the preferences file; frozen once handed back to the store.
 */
public final class MutablePreferences {
    public final Map preferencesMap;
    /**
     * An AtomicBoolean, so a freeze done on one thread is seen by writers on another.
     */
    public final AtomicBoolean frozen;

    public MutablePreferences(Map preferencesMap, boolean frozen) {
        this.preferencesMap = preferencesMap;
        this.frozen = new AtomicBoolean(frozen);
    }

    public MutablePreferences(boolean frozen) {
        // A LinkedHashMap keeps keys in the order they were first set.
        this(new LinkedHashMap(), frozen);
    }

    /**
     * A null value removes the key; a set is stored as an unmodifiable copy.
     */
    public final void set(PreferenceKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        if (value == null) {
            this.preferencesMap.remove(key);
        } else if (value instanceof Set) {
            // Copying into a LinkedHashSet keeps the caller's order and cuts the link to the
            // caller's set. For example, adding to the original set afterwards leaves the stored
            // value unchanged.
            this.preferencesMap.put(key, java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet((Set) value)));
        } else {
            this.preferencesMap.put(key, value);
        }
    }
}
