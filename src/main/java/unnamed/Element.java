package unnamed;

/**
 * A game element that a pack file can replace, from the element mappings asset: its display name
 * and its entry name in the game's content (e.g. "Content/Images/Item_42"), which is its key.
 */
public final class Element {
    public String name;
    public String entryName;

    public final String key() {
        return this.entryName;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
