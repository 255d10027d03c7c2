/*
 * Stateless singleton transformer that ignores both arguments and always returns the Unit value.
 */
package unnamed;

public final class EmptyCallback implements Transformer2 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   @Override
   public final Object transform(Object object, kotlin.coroutines.Continuation continuation) {
      return UnitValue.INSTANCE;
   }
}
