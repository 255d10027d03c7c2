package unnamed;

/**
 * A component that becomes available later, handed out by a ComponentContainer.
 */
public interface Deferred {
}
