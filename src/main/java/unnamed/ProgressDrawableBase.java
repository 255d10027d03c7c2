/*
 * Subclasses expose an array-backed map through index primitives, and the two concrete helpers
 * build collection behaviour on them: toArray copies one column out, and equalsImpl compares a
 * view with any other set.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.Set;

/**
 * androidx.collection's MapCollections under the name MapCollectionView uses: the backing store of
 * an array map's entry and key views, read by index (column 0 holds the keys, column 1 the values).
 */
public abstract class ProgressDrawableBase {
    public abstract int size();

    public abstract Object get(int index, int offset);

    public abstract int indexOf(Object key);

    public abstract Map<Object, Object> asMap();

    public abstract void put(Object key, Object value);

    public abstract Object setValue(int index, Object value);

    public abstract void removeAt(int index);

    public abstract void clear();

    /** Copies one column into array, or into a new array of its type when it is too short. */
    public Object[] toArray(int offset, Object[] array) {
        int size = size();
        if (array.length < size) {
            // A new array of the same component type is made when the given one is too short, e.g.
            // length 2 with 5 entries gives a new array of 5.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = get(i, offset);
        }
        if (array.length > size) {
            // As Collection.toArray requires, the slot just after the last element is nulled when
            // there is room, marking the end for the caller.
            array[size] = null;
        }
        return array;
    }

    /** Set equality: the same size and every element of other contained in set. */
    public static boolean equalsImpl(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (other instanceof Set) {
            Set<?> otherSet = (Set<?>) other;
            try {
                return set.size() == otherSet.size() && set.containsAll(otherSet);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }
}
