/*
 * Keeps the given array itself, not a copy, so later writes to it show.
 */
package unnamed;

/**
 * A GIF animation of a theme archive.
 */
public final class BinaryHolder extends DataHolderBase {
    public final byte[] bytes;

    public BinaryHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
