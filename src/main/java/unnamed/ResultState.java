package unnamed;

/**
 * The state that ErrorResult is one kind of; its callers use no member of it.
 */
public interface ResultState {
}
