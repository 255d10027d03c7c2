/*
 * Abstract ParameterizedFunction base; every subclass passes 0 to LambdaBase.
 */
package unnamed;

public abstract class AbstractTypedBase extends LambdaBase implements ParameterizedFunction {
    protected AbstractTypedBase() {
        super(0);
    }
}
