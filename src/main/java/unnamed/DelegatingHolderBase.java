/*
 * Stores the HolderSource given at construction in a final public field, so subclasses cannot swap
 * it later.
 */
package unnamed;

/**
 * Base of a holder that hands its work on to a HolderSource; DelegatingHolder adds nothing to it.
 */
public abstract class DelegatingHolderBase {
    public final HolderSource source;

    public DelegatingHolderBase(HolderSource source) {
        this.source = source;
    }
}
