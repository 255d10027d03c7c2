/*
 * A single-method interface, so a lambda can implement it; invoke must accept null.
 */
package unnamed;

/**
 * Receives the result of a pending request, such as the Uri picked in a document picker (null when
 * the picker was cancelled).
 */
public interface ValueHandler {
    void invoke(Object value);
}
