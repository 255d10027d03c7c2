/*
 * A fixed set of three catalogs, each bound to the lowercase name that its asset file name is
 * built from.
 */
package unnamed;

/**
 * The cheat-menu catalogs whose categories ElementCategoriesStorage loads; each name is the
 * prefix of its asset file terraria_item_categories/NAME_categories.json.
 */
public enum CategoryType {
    Item("item"),
    Buff("buff"),
    Npc("npc");

    public final String fileName;

    CategoryType(String fileName) {
        this.fileName = fileName;
    }
}
