package unnamed;

/**
 * The type of a Node's key; Node only holds it and uses no member of it.
 */
public interface NodeKey {
}
