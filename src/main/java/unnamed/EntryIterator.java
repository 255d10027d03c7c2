/*
 * Iterates a ProgressDrawableBase's entries by position and returns itself as each entry, so no
 * entry objects are allocated. index is the current position and end is the last valid one. remove
 * deletes the current position, then steps both back so the next call reaches the entry that
 * shifted into that slot. entryValid guards the entry accessors, which throw before the first next
 * and after a remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * androidx.collection's MapCollections.MapIterator: walks a ProgressDrawableBase by index and is
 * itself the entry it returns, valid until the next step or a removal.
 */
public final class EntryIterator implements Iterator<Map.Entry<Object, Object>>, Map.Entry<Object, Object> {
    public final ProgressDrawableBase map;
    public int end;
    public int index = -1;
    public boolean entryValid;

    public EntryIterator(ProgressDrawableBase map) {
        this.map = map;
        // end is the last index, so an empty map gives -1 and hasNext is false at once.
        this.end = map.size() - 1;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        entryValid = true;
        return this;
    }

    @Override
    public void remove() {
        // remove is allowed once per next, because it clears entryValid.
        if (!entryValid) {
            throw new IllegalStateException();
        }
        map.removeAt(index);
        // For example, with size 3 and index 1, the removal shifts old index 2 to 1; index drops
        // to 0 and end to 1, so the next call returns that shifted entry.
        index--;
        end--;
        entryValid = false;
    }

    private void checkValid() {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
    }

    @Override
    public Object getKey() {
        checkValid();
        // get(index, 0) is read as the key and get(index, 1) as the value.
        return map.get(index, 0);
    }

    @Override
    public Object getValue() {
        checkValid();
        return map.get(index, 1);
    }

    @Override
    public Object setValue(Object value) {
        checkValid();
        return map.setValue(index, value);
    }

    @Override
    public boolean equals(Object other) {
        checkValid();
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
        return Objects.equals(entry.getKey(), map.get(index, 0)) && Objects.equals(entry.getValue(), map.get(index, 1));
    }

    @Override
    public int hashCode() {
        checkValid();
        Object key = map.get(index, 0);
        Object value = map.get(index, 1);
        // Follows the Map.Entry hashCode contract: the key's hash XOR the value's hash, with null
        // counting as 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
