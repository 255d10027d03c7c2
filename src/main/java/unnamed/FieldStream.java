package unnamed;

/**
 * The stream of fields an ObjectSerializer reads a message from.
 */
public interface FieldStream {
}
