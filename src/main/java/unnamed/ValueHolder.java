package unnamed;

/**
 * Holds a fixed value. Both accessors return the same object.
 */
public final class ValueHolder implements Releasable, ValueSource {
   public final Object value;

   @Override
   public void release() {
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public Object get() {
      return this.value;
   }

   public ValueHolder(Object value) {
      this.value = value;
   }
}
