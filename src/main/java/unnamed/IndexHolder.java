package unnamed;

/**
 * Immutable wrapper around a single int index.
 */
public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
