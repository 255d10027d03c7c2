/*
 * A raw ArrayList with an initial capacity; getUnmodifiableView wraps this list in a new read-only
 * view on every call.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A changeable list of a message's strings (protobuf-lite's LazyStringArrayList).
 */
public final class LazyStringArrayList extends ArrayList implements LazyStringList {
    public LazyStringArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }
}
