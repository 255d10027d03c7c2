package unnamed;

/**
 * Adds nothing to MessageBuilder; it only gives a GeneratedBase builder its own type.
 */
public final class WrappedScope extends MessageBuilder {
    public WrappedScope(GeneratedBase generatedBase) {
        super(generatedBase);
    }
}
