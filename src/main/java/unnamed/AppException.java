/*
 * Unchecked, so callers need no throws clause; the int constructor leaves the message null.
 */
package unnamed;

/**
 * Runtime failure of two kinds: a request for a dependency that was not declared (with a message),
 * and an unmatched branch of an exhaustive switch (with an int that only picks this role).
 */
public final class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }

    public AppException(int kind) {
        super();
    }
}
