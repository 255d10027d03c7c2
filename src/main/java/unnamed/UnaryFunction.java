package unnamed;

/**
 * A one-argument function usable where a setting's key or default value is expected.
 */
public interface UnaryFunction extends ContextFunction {
}
