package unnamed;

/**
 * The owner a SlotRef points into; SlotRef uses none of its members.
 */
public class SlotOwner {
}
