/*
 * Adapts an okio source to java.io.InputStream, with kind choosing the backing. Kind 0 reads
 * straight from an okio.Buffer; any other value reads through a RealBufferedSource's internal
 * buffer, refilling it from the upstream source in chunks of up to 8192 bytes when it is empty.
 * Every override switches on kind the same way, so kind and the runtime type of source must agree.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class BufferedSourceInputStream extends InputStream {
    /**
     * 0 means source is an okio.Buffer, any other value a RealBufferedSource; a mismatch fails
     * with ClassCastException on the first call.
     */
    public final int kind;
    public final okio.BufferedSource source;

    public BufferedSourceInputStream(okio.BufferedSource source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    private final void noop() {}

    @Override
    public final int available() throws IOException {
        switch (kind) {
            case 0:
                long bufferSize = ((okio.Buffer) this.source).size();
                // Clamped to the int range; a buffer holding 3,000,000,000 bytes reports
                // 2147483647.
                return (int) Math.min(bufferSize, 2147483647L);
            default:
                okio.RealBufferedSource realBufferedSource = (okio.RealBufferedSource) this.source;
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                // Counts only bytes already buffered; nothing is pulled from upstream, so 0 does
                // not mean end of stream.
                return (int) Math.min(realBufferedSource.bufferField.size(), Integer.MAX_VALUE);
        }
    }

    @Override
    public final void close() throws IOException {
        switch (kind) {
            case 0:
                // Closing the Buffer-backed stream does nothing; the buffer stays readable.
                break;
            default:
                ((okio.RealBufferedSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0:
                okio.Buffer buffer = (okio.Buffer) this.source;
                if (buffer.size() > 0) {
                    // Masking with 255 turns the signed byte into 0..255, keeping -1 free to mean
                    // end of stream.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                okio.RealBufferedSource realBufferedSource = (okio.RealBufferedSource) this.source;
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                okio.Buffer buffer2 = realBufferedSource.bufferField;
                // Upstream is read only when the local buffer is empty; -1 from upstream is passed
                // on as end of stream.
                if (buffer2.size() == 0 && realBufferedSource.source.read(buffer2, 8192L) == -1) {
                    return -1;
                }
                return buffer2.readByte() & 255;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return ((okio.Buffer) this.source) + ".inputStream()";
            default:
                return ((okio.RealBufferedSource) this.source) + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] bytes, int i2, int i3) throws IOException {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "sink");
                return ((okio.Buffer) this.source).read(bytes, i2, i3);
            default:
                Intrinsics.checkNotNullParameter(bytes, "data");
                okio.RealBufferedSource realBufferedSource = (okio.RealBufferedSource) this.source;
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                CommonUtils.checkOffsetAndCount(bytes.length, i2, i3);
                okio.Buffer buffer = realBufferedSource.bufferField;
                if (buffer.size() == 0 && realBufferedSource.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
                // May return fewer bytes than asked for: only what the buffer holds after at most
                // one refill.
                return buffer.read(bytes, i2, i3);
        }
    }
}
