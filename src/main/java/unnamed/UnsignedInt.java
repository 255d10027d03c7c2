/*
 * Wraps a 32-bit value read as unsigned: ordering, text and widening all treat the high bit as
 * part of the value, not as a sign.
 */
package unnamed;

/**
 * Kotlin's UInt box: an unsigned 32-bit value held in an int.
 */
public final class UnsignedInt implements Comparable<UnsignedInt> {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }

    public long toLong() {
        // The long mask keeps the top bit: a stored -1 gives 4294967295.
        return data & 0xFFFFFFFFL;
    }

    @Override
    public int compareTo(UnsignedInt other) {
        return Integer.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedInt && ((UnsignedInt) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
