package unnamed;

/**
 * The source a DelegatingHolderBase hands its work on to.
 */
public interface HolderSource {
}
