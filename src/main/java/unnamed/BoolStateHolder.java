/*
 * A StateHolder that hands back the target it was built with and always reports itself as not
 * selected.
 */
package unnamed;

public final class BoolStateHolder implements StateHolder {
   public final Target inner;

   public BoolStateHolder(Target target) {
      this.inner = target;
   }

   @Override
   public final Target getTarget() {
      return this.inner;
   }

   @Override
   public final boolean isSelected() {
      return false;
   }
}
