/*
 * A singleton CreationExtras whose get answers null for every key.
 */
package unnamed;

/**
 * Extras holding no value.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras EMPTY = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public Object get(Key key) {
        return null;
    }
}
