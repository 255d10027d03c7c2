package unnamed;

/**
 * A provider of a value (javax.inject Provider shape), read through get.
 */
public interface ValueProvider {

    Object get();
}
