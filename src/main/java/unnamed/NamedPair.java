/*
 * Immutable two-value holder with value equality that converts to kotlin.Pair on demand.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two values held together, as kotlin.Pair: equality, hash and text cover both.
 */
public final class NamedPair implements Serializable {
    public final Object first;
    public final Object second;

    public NamedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a new Pair on every call; the elements are shared, not copied.
     */
    public final Pair toPair() {
        return new Pair(this.first, this.second);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedPair)) {
            return false;
        }
        NamedPair pair = (NamedPair) other;
        // areEqual treats two nulls as equal, so (null, x) equals another (null, x).
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        // Null parts hash as 0. For example, a first part with hash 2 and a null second part give
        // 2*31+0 = 62.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
