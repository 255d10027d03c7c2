package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator. Kind 0 reads an ArrayListView's element array; kind 1 calls
 * IndexedSource.get.
 */
public final class IndexedIterator implements Iterator {
    public final Object source;
    public final int kind;
    public int index;
    public final int size;

    public IndexedIterator(IndexedSource source) {
        this.kind = 1;
        this.source = source;
        this.index = 0;
        // Size is captured once, so items added later are not visited.
        this.size = source.count();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                // Running past the captured size throws NoSuchElementException.
                if (i >= this.size) {
                    throw new NoSuchElementException();
                }
                this.index = i + 1;
                return ((ArrayListView) this.source).elements[i];
            default:
                int i2 = this.index;
                if (i2 >= this.size) {
                    throw new NoSuchElementException();
                }
                this.index = i2 + 1;
                return ((IndexedSource) this.source).get(i2);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
            default:
                // Removal is never supported.
                throw new UnsupportedOperationException();
        }
    }

    public IndexedIterator(ArrayListView source) {
        this.kind = 0;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }
}
