/*
 * An immutable pair; the byte array is kept as given, not copied.
 */
package unnamed;

/**
 * One file read from a theme archive: its file name (without folders) and its bytes.
 */
public final class ArchiveEntry {
    public final String fileName;
    public final byte[] bytes;

    public ArchiveEntry(String fileName, byte[] bytes) {
        this.fileName = fileName;
        this.bytes = bytes;
    }
}
