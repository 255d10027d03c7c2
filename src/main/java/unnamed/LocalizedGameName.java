/*
 * Holds one row of the add window; the id and names are fixed at construction, while the count and
 * prefix change as the user edits the row.
 */
package unnamed;

/**
 * An element row of the add window: the game id and the element's name in the game's language,
 * its category, the chosen count and, for items, the chosen prefix (-1 for none).
 */
public final class LocalizedGameName {
    public final int itemId;
    public final String categoryName;
    public final String itemName;
    public int count;
    /**
     * -1 together with an empty prefixName means no prefix is chosen.
     */
    public int prefixId = -1;
    public String prefixName = "";
    /** The id label shown while ids are on; made on first use. */
    public String label;

    public LocalizedGameName(int itemId, String categoryName, String itemName, int count) {
        // A null name throws here, before any field is set.
        NullChecks.checkNotNullParameter(categoryName, "categoryName");
        NullChecks.checkNotNullParameter(itemName, "itemName");
        this.itemId = itemId;
        this.categoryName = categoryName;
        this.itemName = itemName;
        this.count = count;
    }
}
