/*
 * Works in one of two modes, chosen by the constructor. With map set, it walks indexes 0 to size-1
 * of one column and allows one remove after each next. Otherwise it forwards to source, which must
 * be assigned before first use and never supports remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the keys of PurchaseBundle's bundle (kind 1), read-only; built over a ProgressDrawableBase it
 * is androidx.collection's MapCollections.ArrayIterator, walking column kind (0: keys) by index.
 */
public final class KeyIterator implements Iterator {
    public final int kind;
    public Iterator source;
    public ProgressDrawableBase map;
    public int size;
    public int index;
    public boolean canRemove;

    public KeyIterator(int kind) {
        this.kind = kind;
    }

    public KeyIterator(ProgressDrawableBase map, int kind) {
        this.kind = kind;
        this.map = map;
        this.size = map.size();
    }

    @Override
    public final boolean hasNext() {
        // size is taken at construction, so only removals made through this iterator keep the
        // bound right.
        return map != null ? index < size : source.hasNext();
    }

    @Override
    public final Object next() {
        if (map != null) {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            Object element = map.get(index++, kind);
            canRemove = true;
            return element;
        }
        // Source mode casts each element to String, so source must yield only strings.
        return (String) source.next();
    }

    @Override
    public final void remove() {
        if (map != null) {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // Steps back so that the element sliding into the removed slot comes next. For
            // example, after next returned entry 0, index is 1; remove sets it to 0 and deletes
            // entry 0, so the old entry 1 is returned next.
            index--;
            size--;
            canRemove = false;
            map.removeAt(index);
            return;
        }
        throw new UnsupportedOperationException("Remove not supported");
    }
}
