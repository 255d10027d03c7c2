/*
 * Walks a MergedMap's entries in two phases: first the entries in list by position, then the
 * entries of hashed through a lazily created entry-set iterator. index records the last position
 * handed out and keeps rising past the end of list, which tells next and remove which phase they
 * are in. remove works in either phase and moves index back after a list removal, so the entry
 * that shifts down is not skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {
    public Iterator entryIterator;
    public boolean canRemove;
    public final MergedMap map;
    public int index;

    public MergedEntryIterator(MergedMap map) {
        this.map = map;
        // -1 means nothing has been returned yet, so the first next reads position 0.
        this.index = -1;
    }

    public final Iterator getEntryIterator() {
        // Created on first need, so hashed is not touched while list entries remain.
        if (this.entryIterator == null) {
            this.entryIterator = this.map.hashed.entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        boolean hasNext = false;
        int i = this.index;
        if (this.map.list.size() > i + 1) {
            return true;
        }
        // An empty hashed map never gets an iterator and ends the walk.
        if (!this.map.hashed.isEmpty()) {
            return getEntryIterator().hasNext();
        }
        return hasNext;
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int nextIndex = this.index + 1;
        // index is advanced before the phase check, so it also counts entries taken from hashed.
        this.index = nextIndex;
        if (this.map.list.size() > nextIndex) {
            Map.Entry next = (Map.Entry) this.map.list.get(this.index);
            return next;
        }
        Map.Entry next2 = (Map.Entry) getEntryIterator().next();
        return next2;
    }

    @Override
    public final void remove() {
        // canRemove allows at most one remove per next.
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        int maxArraySize = MergedMap.maxArraySize;
        this.map.checkMutable();
        if (this.index < this.map.list.size()) {
            MergedMap mergedMap = this.map;
            int i = this.index;
            // removeAt shifts later list entries down, so index steps back one. For example, with
            // list [a,b,c], after returning b index is 1; removing b sets index to 0, and next
            // returns c from position 1.
            this.index = i - 1;
            mergedMap.removeAt(i);
        } else {
            getEntryIterator().remove();
        }
    }
}
