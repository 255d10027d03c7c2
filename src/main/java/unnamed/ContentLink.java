package unnamed;

/**
 * Adds nothing to Tagged; it only narrows the type.
 */
public interface ContentLink extends Tagged {
}
