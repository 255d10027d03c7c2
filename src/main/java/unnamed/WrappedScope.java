package unnamed;

/**
 * Adds nothing to GeneratedBaseWrapper; it only gives a GeneratedBase wrapper its own type.
 */
public final class WrappedScope extends GeneratedBaseWrapper {
    public WrappedScope(GeneratedBase generatedBase) {
        super(generatedBase);
    }
}
