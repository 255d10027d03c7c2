/*
 * A MessageBuilder built around a GeneratedBase that adds nothing of its own.
 */
package unnamed;

public final class WrappedCoroutine extends MessageBuilder {
    public WrappedCoroutine(GeneratedBase generatedBase) {
        super(generatedBase);
    }
}
