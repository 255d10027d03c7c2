package unnamed;

/**
 * The type of a Node's value; Node only holds it and uses no member of it.
 */
public interface NodeValue {
}
