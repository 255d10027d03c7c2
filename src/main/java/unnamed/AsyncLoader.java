/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/**
 * Loads its data in the background and reports to the given callback when done.
 */
public interface AsyncLoader {
    void initialize(Decoder callback);
}
