/*
 * Value holder pairing a title with its ItemDetails, with equality, hashing and text form all
 * derived from both fields.
 */
package unnamed;

/** An armor set offered by the remapper: its title and its textures. */
public final class ItemMapping {
    public final String title;
    public final ItemDetails mapping;

    public ItemMapping(String title, ItemDetails mapping) {
        this.title = title;
        this.mapping = mapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemMapping)) return false;
        var otherItem = (ItemMapping) other;
        return RuntimeChecks.areEqual(title, otherItem.title)
                && RuntimeChecks.areEqual(mapping, otherItem.mapping);
    }

    @Override
    public final int hashCode() {
        // The title hash is weighted by 31 and added to the mapping hash, e.g. title hash 2 and
        // mapping hash 5 give 67; objects equal on both fields hash alike.
        return mapping.hashCode() + title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Item(title=" + title + ", mapping=" + mapping + ")";
    }
}
