/*
 * Lazy sequence that skips the first count items of its source, with iteration done by
 * DropIterator. Chained drops merge into one wrapper over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements ItemSequence, DroppableSequence {

    public final ItemSequence source;

    public final int count;

    public DropSequence(ItemSequence source, int count) {
        this.source = source;
        this.count = count;
        // Negative counts are rejected; zero is allowed and skips nothing.
        if (count < 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("count must be non-negative, but was ");
            stringBuilder.append(count);
            stringBuilder.append('.');
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
    }

    @Override 
    public final ItemSequence drop(int n) {
        // drop(2) on a count of 3 yields one DropSequence over source with count 5, not a nested
        // wrapper.
        int c = count + n;
        // on overflow wrap this sequence instead of merging the counts
        return c < 0 ? new DropSequence(this, n) : new DropSequence(source, c);
    }

    @Override 
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
