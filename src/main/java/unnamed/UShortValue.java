/*
 * Wraps a 16-bit value that is read as unsigned, so comparing, printing and converting all go
 * through toInt and never through the signed short.
 */
package unnamed;

/**
 * Kotlin's UShort box: an unsigned 16-bit value held in a short.
 */
public final class UShortValue implements Comparable<UShortValue> {
    public final short data;

    public UShortValue(short data) {
        this.data = data;
    }

    public int toInt() {
        // The mask drops sign extension: a stored -1 gives 65535 rather than -1.
        return data & 0xFFFF;
    }

    @Override
    public int compareTo(UShortValue other) {
        return Integer.compare(toInt(), other.toInt());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShortValue && ((UShortValue) other).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(toInt());
    }
}
