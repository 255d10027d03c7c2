package unnamed;

import java.util.Iterator;

/**
 * Iterates the keys of PurchaseBundle's bundle (kind 1), read-only.
 */
public final class KeyIterator implements Iterator {
    public final int kind;
    public Iterator source;

    public KeyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return (String) source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
