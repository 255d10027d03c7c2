/*
 * Reads a file laid out as a ring buffer. wrapPosition folds a position past the end back to just
 * after the header, and ringRead splits a read that runs over the end into two reads.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer after a 16-byte header (Crashlytics' QueueFile): positions past the
 * end wrap around to just after the header.
 */
public final class RingFile {
    public static final int HEADER_LENGTH = 16;
    public final RandomAccessFile file;
    public final int fileLength;

    public RingFile(RandomAccessFile file, int fileLength) {
        this.file = file;
        this.fileLength = fileLength;
    }

    public final int wrapPosition(int position) {
        // E.g. with fileLength 4096, position 4100 gives 16 + 4100 - 4096 = 20, and position 4095
        // stays as it is.
        return position < this.fileLength ? position : HEADER_LENGTH + position - this.fileLength;
    }

    /**
     * Reads count bytes from position, continuing after the header when the end of the file is reached.
     */
    public final void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= this.fileLength) {
            this.file.seek(position);
            this.file.readFully(buffer, offset, count);
            return;
        }
        // E.g. with position 4090 and count 10 in a 4096-byte file, 6 bytes come from the end and
        // the other 4 from offset 16.
        int beforeEnd = this.fileLength - position;
        this.file.seek(position);
        this.file.readFully(buffer, offset, beforeEnd);
        this.file.seek(HEADER_LENGTH);
        this.file.readFully(buffer, offset + beforeEnd, count - beforeEnd);
    }
}
