/*
 * Wraps an input stream and inserts a fixed header followed by one orientation byte after the
 * source's first two bytes, so readers see the extra block while the source itself is never
 * modified. The position counter tracks the bytes handed out. Positions 0 and 1 come from the
 * source, 2 to 30 come from EXIF_HEADER, and 31 is the orientation byte. Later positions resume
 * the source where it left off.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
    public static final int EXIF_HEADER_LENGTH = 31;
    public final byte orientation;
    public int position;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Accepted orientations run from -1 to 8, and anything else is rejected before the stream
        // can be used.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException(CrashReporter.withPrefix(orientation, "Cannot add invalid orientation: "));
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        int result;
        // Position 2 maps to EXIF_HEADER index 0, so position 30 reads the last of its 29 entries;
        // the mask turns the signed byte into 0..255.
        if (position < 2 || position > EXIF_HEADER_LENGTH) {
            result = super.read();
        } else if (position == EXIF_HEADER_LENGTH) {
            result = orientation;
        } else {
            result = EXIF_HEADER[position - 2] & 255;
        }
        if (result != -1) {
            position++;
        }
        return result;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long toSkip = super.skip(byteCount);
        if (toSkip > 0) {
            position = (int) (position + toSkip);
        }
        return toSkip;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result;
        if (position > EXIF_HEADER_LENGTH) {
            result = super.read(buffer, byteOffset, byteCount);
        } else if (position == EXIF_HEADER_LENGTH) {
            buffer[byteOffset] = orientation;
            result = 1;
        } else if (position < 2) {
            // Caps the read at 2 - position bytes, so one call never runs past the source bytes
            // into the inserted header.
            result = super.read(buffer, byteOffset, 2 - position);
        } else {
            result = Math.min(EXIF_HEADER_LENGTH - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, result);
        }
        if (result > 0) {
            position += result;
        }
        return result;
    }
}
