/*
 * Wraps a byte that compares and prints as an unsigned value from 0 to 255.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Masking with 255 turns a stored -1 into 255, so it sorts above 127.
        return Intrinsics.compare(value & 255, ((UnsignedByte) other).value & 255);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof UnsignedByte) && value == ((UnsignedByte) other).value;
    }

    @Override
    public final int hashCode() {
        // The signed byte is the hash; equal bytes give equal hashes, which fits equals.
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 255);
    }
}
