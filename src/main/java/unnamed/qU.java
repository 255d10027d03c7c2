/*
 * Unchecked IllegalArgumentException subtype built from a message, with an optional cause.
 */
package unnamed;

public class qU extends IllegalArgumentException {

    public qU(String message) {
        super(message);
    }

    public qU(String message, Throwable cause) {
        super(message, cause);
    }
}
