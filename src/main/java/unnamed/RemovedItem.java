package unnamed;

/**
 * Wraps a node; toString renders it as Removed[item].
 */
public final class RemovedItem {
    public final LinkedNode item;

    public RemovedItem(LinkedNode item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
