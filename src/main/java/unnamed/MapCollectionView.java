/*
 * Provides a Set view over a ProgressDrawableBase, where kind picks the mode: kind 0 acts as an
 * entry set of Map.Entry objects, and every other kind acts as a key set. Both modes read the
 * backing structure by index, with get(i, 0) for keys, get(i, 1) for values and indexOf for
 * lookups. Changes made through the view therefore land directly in the backing structure. Entry
 * mode accepts bulk adds but rejects single adds, removals and array conversion. Key mode rejects
 * adds but supports removal, through removeAt or the asMap view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapCollectionView implements Set {
    public final ProgressDrawableBase map;
    /**
     * 0 selects entry mode; any other value selects key mode.
     */
    public final int kind;

    public MapCollectionView(ProgressDrawableBase map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        int i = this.kind;
        switch (i) {
            case 0:
                Map.Entry<?, ?> entry = (Map.Entry) element;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        int i = this.kind;
        switch (i) {
            case 0:
                ProgressDrawableBase backing = this.map;
                // The size is taken before the puts, so the result reports only growth. For
                // example, with backing {a=1}, addAll([a=2]) replaces the value, but the size
                // stays 1, so the method returns false.
                int oldSize = backing.size();
                Iterator iterator = ((Iterable) elements).iterator();
                while (iterator.hasNext()) {
                    // Each element must be a Map.Entry, or the cast throws ClassCastException.
                    Map.Entry<?, ?> entry = (Map.Entry) iterator.next();
                    backing.put(entry.getKey(), entry.getValue());
                }
                return oldSize != backing.size();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int i = this.kind;
        switch (i) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int i = this.kind;
        switch (i) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry<?, ?> entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    ProgressDrawableBase backing = this.map;
                    // An entry counts as contained only when its key is present and the stored
                    // value matches its value.
                    int index = backing.indexOf(key);
                    if (index >= 0) {
                        Object storedValue = backing.get(index, 1);
                        Object value = entry.getValue();
                        // The identity test covers null matching null; otherwise equals is called
                        // on the stored value.
                        if (storedValue != value && (storedValue == null || !storedValue.equals(value))) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                // In key mode, membership is a key lookup in the backing structure.
                return this.map.indexOf(element) >= 0;
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        int i = this.kind;
        switch (i) {
            case 0:
                Iterator iterator = ((Iterable) elements).iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // The loop stops at the first element that is not contained; an empty argument
                    // gives true.
                    if (!contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                // Key mode checks each element with containsKey on the asMap view instead of
                // calling this class's contains.
                Map<Object, Object> map = this.map.asMap();
                Iterator elementIterator = ((Iterable) elements).iterator();
                while (elementIterator.hasNext()) {
                    Object key = elementIterator.next();
                    if (!map.containsKey(key)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Both modes share the same equality routine from ProgressDrawableBase.
                return ProgressDrawableBase.equalsImpl(this, other);
            default:
                return ProgressDrawableBase.equalsImpl(this, other);
        }
    }

    @Override
    public final int hashCode() {
        int i = this.kind;
        switch (i) {
            case 0: {
                int code = 0;
                ProgressDrawableBase backing = this.map;
                int index = backing.size() - 1;
                while (index >= 0) {
                    Object key = backing.get(index, 0);
                    Object value = backing.get(index, 1);
                    // Each entry adds key hash XOR value hash, with null counting as 0, so order
                    // does not matter. For example, a key with hash 97 and a value with hash 1 add
                    // 96.
                    code += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
                    index--;
                }
                return code;
            }
            default: {
                int code = 0;
                ProgressDrawableBase backing = this.map;
                int index = backing.size() - 1;
                while (index >= 0) {
                    Object key = backing.get(index, 0);
                    // Key mode sums key hashes only, with null keys adding 0.
                    code += key == null ? 0 : key.hashCode();
                    index--;
                }
                return code;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = this.kind;
        switch (i) {
            case 0:
                return this.map.size() == 0;
            default:
                return this.map.size() == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Entry mode iterates through EntryIterator; key mode uses KeyIterator with
                // argument 0.
                return new EntryIterator(this.map);
            default:
                return new KeyIterator(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ProgressDrawableBase backing = this.map;
                // A missing key leaves the backing structure unchanged and returns false.
                int index = backing.indexOf(element);
                if (index >= 0) {
                    backing.removeAt(index);
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                Map<Object, Object> map = this.map.asMap();
                // True only if the size shrank; duplicate or absent keys in elements just remove
                // nothing.
                int oldSize = map.size();
                Iterator iterator = ((Iterable) elements).iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    map.remove(key);
                }
                return oldSize != map.size();
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                Map<Object, Object> map = this.map.asMap();
                int oldSize = map.size();
                // Removal goes through the key iterator rather than the map, so the iteration in
                // progress stays valid.
                Iterator iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    boolean retained = elements.contains(key);
                    if (!retained) {
                        iterator.remove();
                    }
                }
                return oldSize != map.size();
        }
    }

    @Override
    public final int size() {
        int i = this.kind;
        switch (i) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Passes 0, the same index that key reads use with get.
                return this.map.toArray(0, array);
        }
    }

    @Override
    public final Object[] toArray() {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ProgressDrawableBase backing = this.map;
                int size = backing.size();
                // Keys are copied in index order into a new array sized to the current count; an
                // empty backing structure gives an empty array.
                Object[] array = new Object[size];
                int index = 0;
                while (index < size) {
                    Object key = backing.get(index, 0);
                    array[index] = key;
                    index++;
                }
                return array;
        }
    }
}
