/*
 * IllegalStateException subtype that carries only a message.
 */
package unnamed;

public final class ExtendedIllegalStateException extends IllegalStateException {
    public ExtendedIllegalStateException(String message) {
        super(message);
    }
}
