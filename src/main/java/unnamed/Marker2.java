package unnamed;

/**
 * Memberless marker interface; implementing it adds no methods.
 */
public interface Marker2 {
}
