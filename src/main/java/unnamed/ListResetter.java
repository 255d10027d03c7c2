/*
 * Clears a pooled list passed as Object, so implementations must cast it.
 */
package unnamed;

/**
 * Empties a pooled list before it is reused.
 */
public interface ListResetter {
    void clearList(Object list);
}
