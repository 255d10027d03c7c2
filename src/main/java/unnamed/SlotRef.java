package unnamed;

/**
 * Immutable triple; index is not checked against owner.
 */
public final class SlotRef {
   public final SlotOwner owner;
   public final int index;
   public final SlotValue value;

   public SlotRef(SlotOwner owner, int i, SlotValue slotValue) {
      this.owner = owner;
      this.index = i;
      this.value = slotValue;
   }
}
