/*
 * Holds the bytes it is given; the constructor keeps the array without copying.
 */
package unnamed;

/**
 * A PNG image of a theme archive.
 */
public final class PlainHolder extends DataHolderBase {
    public final byte[] bytes;

    public PlainHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
