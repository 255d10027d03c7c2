package unnamed;

/**
 * The type SubContract narrows; neither declares a member.
 */
public interface Contract {
}
