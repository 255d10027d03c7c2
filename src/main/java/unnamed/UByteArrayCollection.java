/*
 * A read-only Collection view over a byte array whose elements are UnsignedByte values. Queries
 * such as size, isEmpty, contains and containsAll read the array directly. Every mutating method
 * throws UnsupportedOperationException, and iteration and array conversion are handed to
 * ArrayIterator and CollectionToArray.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UByteArrayCollection implements Collection, CountedCollection {
    /**
     * The array is stored as given, so changes made to it from outside show through this
     * collection.
     */
    public final byte[] storage;

    public UByteArrayCollection(byte[] storage) {
        this.storage = storage;
    }

    /**
     * add, addAll, clear, remove, removeAll and retainAll all throw, so the contents can only
     * change through the array itself.
     */
    @Override
    public final boolean add(Object obj) {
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
        // Only UnsignedByte arguments can match; anything else, including null, returns false
        // without a scan.
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        // Raw bytes are compared, so an UnsignedByte holding 255 matches a stored byte of -1
        // because both have the same bit pattern.
        byte b = ((UnsignedByte) obj).value;
        byte[] bArr = this.storage;
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            if (b == bArr[i]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        RuntimeChecks.checkNotNullParameter(collection, "elements");
        // An empty argument collection is always contained and returns true. Otherwise each
        // element needs its own linear scan, which costs about size × argument size comparisons.
        boolean isEmpty = collection.isEmpty();
        if (!isEmpty) {
            for (Object obj : collection) {
                // A single element that is not an UnsignedByte makes the whole check false.
                if (!(obj instanceof UnsignedByte)) {
                    return false;
                }
                byte b = ((UnsignedByte) obj).value;
                byte[] bArr = this.storage;
                int length = bArr.length;
                boolean z = false;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (b == bArr[i]) {
                        z = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (!z) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public final boolean equals(Object obj) {
        // Equality is decided only by RuntimeChecks.areEqual on the two arrays, and only against
        // another UByteArrayCollection.
        return (obj instanceof UByteArrayCollection) && RuntimeChecks.areEqual(this.storage, ((UByteArrayCollection) obj).storage);
    }

    public final int hashCode() {
        // The hash is built from the array contents, so two views over equal bytes hash the same.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // The iterator is an ArrayIterator over the array, created with the selector 2.
        return new ArrayIterator(2, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // The size is always the array length, so an empty array gives size 0 and isEmpty true.
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms use the Kotlin collection-to-array helper, which gets its elements
        // from this collection's size and iterator.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    public final String toString() {
        // Prints the raw signed bytes, so a stored 255 appears as -1.
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        RuntimeChecks.checkNotNullParameter(objArr, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objArr);
    }
}
