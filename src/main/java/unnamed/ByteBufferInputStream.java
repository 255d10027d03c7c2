/*
 * An InputStream over a ByteBuffer that moves the buffer's own position, so bytes read here are
 * consumed from the buffer itself. mark records the position and reset returns to it; the
 * readlimit argument is ignored, so a mark stays valid until replaced.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // -1 means no mark has been set, and reset then throws.
        this.markPosition = -1;
    }

    @Override
    public final int available() {
        return buffer.remaining();
    }

    @Override
    public final synchronized void mark(int i) {
        markPosition = buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer byteBuffer = buffer;
        // Masking returns the byte as 0 to 255, for example byte -1 reads as 255, keeping -1 for
        // end of stream.
        return !byteBuffer.hasRemaining() ? -1 : byteBuffer.get() & 0xFF;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (markPosition == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) buffer).position(markPosition);
    }

    @Override
    public final long skip(long n) {
        ByteBuffer byteBuffer = buffer;
        // With nothing left it returns -1 and does not move.
        if (!byteBuffer.hasRemaining()) return -1L;
        // Capped at what remains: n = 10 with 4 bytes left moves 4 and returns 4.
        long bytesToSkip = Math.min(n, byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (((long) byteBuffer.position()) + bytesToSkip));
        return bytesToSkip;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        ByteBuffer byteBuffer = buffer;
        if (!byteBuffer.hasRemaining()) return -1;
        // Copies at most the remaining bytes: asking for 8 with 3 left copies 3 into bArr at
        // offset i and returns 3.
        int readLength = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(bArr, i, readLength);
        return readLength;
    }
}
