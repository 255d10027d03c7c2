/*
 * Skips lazily: nothing is dropped until hasNext or next is first called, and left then falls to 0
 * so later calls skip nothing.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator of a DropSequence (Kotlin's DropSequence iterator): skips the first count items of the
 * source the first time it is asked for one.
 */
public final class DropIterator implements Iterator {
    public final Iterator iterator;
    public int left;

    public DropIterator(DropSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    /**
     * e.g. source a, b, c with count 2 skips a and b, so the first next returns c; with count 5
     * the source runs out and hasNext is false.
     */
    private void skip() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // Skips here too, so next works without a prior hasNext call.
        skip();
        return iterator.next();
    }
}
