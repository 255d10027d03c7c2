/*
 * Presents the delegate backwards without copying it: get maps index i to size - 1 - i, size
 * forwards, and iterator walks from the end. Changes to the delegate show through at once.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A read-only reversed view of a list (Kotlin's asReversed).
 */
public final class ReversedList extends AbstractList {
    public final List delegate;

    public ReversedList(List delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        // E.g. for [a, b, c], get(0) reads delegate index 2 (c) and get(2) reads index 0 (a); an
        // out-of-range index throws from the delegate.
        return this.delegate.get(this.delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public ReversedListIterator iterator() {
        return new ReversedListIterator(this.delegate);
    }
}
