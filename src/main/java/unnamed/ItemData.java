package unnamed;

/**
 * The item data an ItemDataHolder gets and sets; its callers use none of its members.
 */
public class ItemData {
}
