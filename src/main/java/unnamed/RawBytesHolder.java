package unnamed;

/**
 * A WebP image of a theme archive.
 */
public final class RawBytesHolder extends DataHolderBase {
    public final byte[] bytes;

    public RawBytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
