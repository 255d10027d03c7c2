/*
 * value is the id boxed once at construction, so both fields always hold the same number.
 */
package unnamed;

/**
 * A row of the cheat menu's prefix picker: the game's prefix id, and the value stored for the
 * item when it is picked (the same id).
 */
public final class PrefixItem {
    public final int id;
    public final Integer value;

    public PrefixItem(int id) {
        this.id = id;
        this.value = Integer.valueOf(id);
    }
}
