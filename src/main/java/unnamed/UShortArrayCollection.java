/*
 * A read-only java.util.Collection view over a short array, whose elements are UShortValue
 * wrappers matched by their short data. Queries scan the array directly, size and isEmpty follow
 * its length, and iteration goes to an ArrayIterator over the same array. Every mutating method
 * throws UnsupportedOperationException. The array is stored as given, so writes to it are visible
 * through this view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class UShortArrayCollection implements Collection, CountedCollection {
    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything other than a UShortValue, including null, is reported as absent.
        if (!(obj instanceof UShortValue)) {
            return false;
        }
        short value = ((UShortValue) obj).data;
        // Linear scan that stops at the first matching short, so duplicates in the array do not
        // matter.
        for (short stored : this.storage) {
            if (value == stored) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument counts as contained, even when storage is empty.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object next : elements) {
            // One foreign or null element fails the whole check. For example, storage {1, 2} with
            // elements {1, 3} returns false when it reaches 3.
            if (!(next instanceof UShortValue)) {
                return false;
            }
            short value = ((UShortValue) next).data;
            boolean found = false;
            for (short stored : this.storage) {
                if (value == stored) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another UShortArrayCollection can be equal, as decided by Intrinsics.areEqual on
        // the two arrays. hashCode hashes the array by content.
        return (other instanceof UShortArrayCollection) && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) other).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(5, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
