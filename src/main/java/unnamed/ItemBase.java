package unnamed;

/**
 * Common base of the list items BaseAdapterItem and PositionedItem; they use none of its members.
 */
public abstract class ItemBase {
}
