/*
 * Holds one shared instance of a LambdaBase subclass built with arity 5.
 */
package unnamed;

public final class Arity5Lambda extends LambdaBase implements Arity5Marker {

    public static final Arity5Lambda INSTANCE = new Arity5Lambda(5);

    public Arity5Lambda(int arity) {
        super(arity);
    }

}
