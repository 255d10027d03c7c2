/*
 * Base of the extras a view-model factory reads: subclasses supply get, and map holds entries by
 * Key in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view-model factory when it creates a model, by key.
 */
public abstract class CreationExtras {
    public final Map<Key, Object> map = new LinkedHashMap<>();

    public abstract Object get(Key key);

    /** Key of one extra value; keys are compared by identity. */
    public static final class Key {
    }
}
