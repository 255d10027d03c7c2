/*
 * Singleton subclass of LambdaBase whose shared INSTANCE passes 4 to the superclass.
 */
package unnamed;

public final class StandardChannel extends LambdaBase implements Arity5Marker {
  public static final StandardChannel INSTANCE = new StandardChannel(4);

  public StandardChannel(int i) {
    super(i);
  }
}
