/*
 * Holds one shared instance of a LambdaBase subclass built with arity 4, typed as
 * ParameterizedFunction.
 */
package unnamed;

public final class ArityFourLambda extends LambdaBase implements ParameterizedFunction {

    public static final ArityFourLambda INSTANCE = new ArityFourLambda(4);

    public ArityFourLambda(int arity) {
        super(arity);
    }

}
