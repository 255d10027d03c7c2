/*
 * Walks a list in reverse with a ListIterator, so hasNext and next map onto hasPrevious and
 * previous.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Iterates a list from its end: listIterator starts after the last item and walks backwards.
 */
public final class ReversedListIterator implements Iterator {
    public final ListIterator listIterator;

    public ReversedListIterator(List list) {
        // Starting at size puts the cursor after the last element; for an empty list, hasNext is
        // false at once.
        this.listIterator = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return this.listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return this.listIterator.previous();
    }
}
