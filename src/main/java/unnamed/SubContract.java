package unnamed;

/**
 * Adds no members; it only narrows Contract as a type.
 */
public interface SubContract extends Contract {
}
