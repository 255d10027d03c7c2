package unnamed;

public final class EmptyCallback implements Transformer2 {
   public static final EmptyCallback INSTANCE = new EmptyCallback();

   @Override
   public final Object transform(Object object, CoroutineContinuation continuation) {
      return UnitValue.INSTANCE;
   }
}
