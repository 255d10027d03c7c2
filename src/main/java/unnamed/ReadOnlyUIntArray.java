/*
 * Read-only Collection view over an int array, with the elements exposed as UnsignedInt values.
 * Lookups unwrap an element's data and compare it with the raw ints. Every mutating method throws
 * UnsupportedOperationException. The hash is computed from the array's contents, and toString
 * prints the raw ints.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUIntArray implements Collection<UnsignedInt>, CountedCollection {

    /**
     * Backing array. Values are compared as raw ints, so the unsigned view needs no conversion
     * when searching.
     */
    public final int[] storage;

    public ReadOnlyUIntArray(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(UnsignedInt element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection<? extends UnsignedInt> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        NullChecks.checkParameter(collection, "elements");
        Iterable iterable = collection;
        // An empty argument gives true. Otherwise each element must be an UnsignedInt whose data
        // occurs in storage. Each element is found by a linear scan, so the cost is the argument's
        // size times the array's length.
        if (!((Collection) iterable).isEmpty()) {
            for (Object obj : iterable) {
                // A single element that is not an UnsignedInt fails the whole check at once.
                if (!(obj instanceof UnsignedInt)) {
                    return false;
                }
                int value = ((UnsignedInt) obj).data;
                int index = -1;
                for (int i = 0; i < this.storage.length; i++) {
                    if (value == this.storage[i]) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return false;
                }
            }
            return true;
        }
        return true;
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
    public final <T> T[] toArray(T[] array) {
        NullChecks.checkParameter(array, "array");
        return (T[]) kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final boolean contains(Object obj) {
        // Any object that is not an UnsignedInt, including null, gives false.
        if (obj instanceof UnsignedInt) {
            int value = ((UnsignedInt) obj).data;
            for (int element : this.storage) {
                if (value == element) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator<UnsignedInt> iterator() {
        return new ArrayIterator(3, this.storage);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the array's contents; for example, an empty array hashes to 1.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ReadOnlyUIntArray can compare equal; any other collection gives false.
        if (other instanceof ReadOnlyUIntArray) {
            ReadOnlyUIntArray arrayOther = (ReadOnlyUIntArray) other;
            return NullChecks.areEqual(this.storage, arrayOther.storage);
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
