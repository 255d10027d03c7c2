package unnamed;

/**
 * The value a SlotRef holds; SlotRef uses none of its members.
 */
public class SlotValue {
}
