package unnamed;

/**
 * The key that a KeyHolder holds; KeyHolder compares and hashes it as an object.
 */
public class ValueKey {
}
