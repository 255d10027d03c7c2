/*
 * Streams one element's bytes out of a RingFile. It starts after the element's 4-byte length
 * header and stops after element.length bytes. Each read moves position forward through
 * wrapPosition and lowers remaining.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EntryInputStream extends InputStream {
    public final RingFile ringFile;
    public int position;
    public int remaining;

    public EntryInputStream(RingFile ringFile, RingElement element) {
        this.ringFile = ringFile;
        // Skip the 4-byte length header
        this.position = ringFile.wrapPosition(element.position + 4);
        this.remaining = element.length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // Rejects a negative offset or length, and any span that runs past the end of buffer; the
        // OR is negative if either value is.
        if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int left = this.remaining;
        if (left <= 0) {
            // An exhausted stream reports end with -1. Otherwise length is capped at the bytes
            // left: for example, with remaining 10 and length 64, 10 bytes are copied and 10 is
            // returned.
            length = -1;
        } else {
            if (length > left) {
                length = left;
            }
            this.ringFile.ringRead(this.position, buffer, offset, length);
            this.position = this.ringFile.wrapPosition(this.position + length);
            this.remaining -= length;
        }
        return length;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        RingFile file = this.ringFile;
        file.file.seek(this.position);
        int read = file.file.read();
        this.position = this.ringFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
