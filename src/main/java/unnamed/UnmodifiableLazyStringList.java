/*
 * Presents another LazyStringList through AbstractList, which supplies only get and size here, so
 * add, set and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A read-only view of a LazyStringList (protobuf-lite's UnmodifiableLazyStringList).
 */
public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringList, RandomAccess {
    private final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        // Reads pass through, so later changes to the wrapped list show up here.
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return this;
    }
}
