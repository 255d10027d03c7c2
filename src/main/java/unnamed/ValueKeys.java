/*
 * EMPTY is one shared instance, and ValueKey keeps identity equality, so only EMPTY equals EMPTY.
 */
package unnamed;

/**
 * The key that a new KeyHolder starts with.
 */
public final class ValueKeys {
    public static final ValueKey EMPTY = new ValueKey();

    private ValueKeys() {
    }
}
