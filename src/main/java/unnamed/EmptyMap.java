/*
 * A singleton empty read-only map built on AbstractMap over an empty entry set, so lookups find
 * nothing and put throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's EmptyMap (the shared empty read-only map) under the decompiled name.
 */
public final class EmptyMap extends AbstractMap implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    /**
     * Deserialization returns INSTANCE, so the singleton survives serialization.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
