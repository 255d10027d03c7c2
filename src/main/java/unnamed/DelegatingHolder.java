package unnamed;

/**
 * Passes the source straight to DelegatingHolderBase and adds nothing.
 */
public final class DelegatingHolder extends DelegatingHolderBase {
    public DelegatingHolder(HolderSource source) {
        super(source);
    }
}
