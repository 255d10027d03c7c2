/*
 * A checked exception that keeps both a message and its underlying cause.
 */
package unnamed;

/**
 * A failure handed to a FailureHandler.
 */
public class FailureException extends Exception {
    public FailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
