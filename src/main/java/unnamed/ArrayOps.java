/*
 * Only mask bits 2, 4 and 8 are read. For example, mask 14 with a 4-byte source copies all 4 bytes
 * to offset 0.
 */
package unnamed;

/**
 * Kotlin's copyInto for byte arrays with its defaults: mask bit 2 leaves destOffset at 0, bit 4
 * startIndex at 0 and bit 8 endIndex at the source's length.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static byte[] copyInto(int destOffset, int startIndex, int endIndex, int mask, byte[] source, byte[] destination) {
        if ((mask & 2) != 0) {
            destOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        // A negative length or an out-of-range index throws IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destOffset, endIndex - startIndex);
        return destination;
    }
}
