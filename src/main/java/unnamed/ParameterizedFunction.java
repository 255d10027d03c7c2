package unnamed;

/**
 * Kotlin's Function marker: a value usable as a Kotlin function of some arity.
 */
public interface ParameterizedFunction extends kotlin.Function {
}
