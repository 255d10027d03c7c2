/*
 * Exposes one shared instance, INSTANCE, of a LambdaBase subclass built with arity 4, adding no
 * behavior.
 */
package unnamed;

public final class DispatcherInstance extends LambdaBase implements Arity5Marker {
   public static final DispatcherInstance INSTANCE = new DispatcherInstance(4);

   public DispatcherInstance(int arity) {
      super(arity);
   }
}
