/*
 * Holds one shared arity-4 instance of a type that declares no methods of its own, so all
 * behaviour comes from LambdaBase and ParameterizedFunction.
 */
package unnamed;

public final class EmptyValue extends LambdaBase implements ParameterizedFunction {
	public static final EmptyValue instance = new EmptyValue(4);

	public EmptyValue(int arity) {
		super(arity);
	}
}
