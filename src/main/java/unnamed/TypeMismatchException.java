/*
 * A ClassCastException that carries only the message it is given.
 */
package unnamed;

public final class TypeMismatchException extends ClassCastException {

    public TypeMismatchException(String message) {
        super(message);
    }
}
