/*
 * Unchecked exception carrying only a message, so encoding failures need no throws clause.
 */
package unnamed;

/**
 * Thrown when a value can't be encoded, e.g. when no encoder is registered for its type
 * (firebase-encoders' EncodingException).
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
