package unnamed;

/**
 * The remapper is still reading the pack.
 */
public final class RemapperLoading extends RemapperState {
    public static final RemapperLoading INSTANCE = new RemapperLoading();

    private RemapperLoading() {
    }
}
