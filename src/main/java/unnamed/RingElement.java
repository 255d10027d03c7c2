/*
 * Plain immutable pair of a header position and a data length, enough to find one stored record.
 */
package unnamed;

/**
 * One element of a RingFile: where its 4-byte length header starts and how many bytes follow it
 * (Crashlytics' QueueFile.Element).
 */
public final class RingElement {
    public final int position;
    public final int length;

    public RingElement(int position, int length) {
        this.position = position;
        this.length = length;
    }
}
