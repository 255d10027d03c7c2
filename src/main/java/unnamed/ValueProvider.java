package unnamed;

/**
 * Source of a DigestState, read through getValue.
 */
public interface ValueProvider {

    DigestState getValue();
}
