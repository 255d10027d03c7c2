/*
 * Buffers writes to a FileOutputStream in a 65536-byte array borrowed from a Glide ArrayPool.
 * Single-byte and array writes fill that array and push it to the file each time it becomes full.
 * An array write at least one buffer long skips the copy when the buffer is empty. flush drains
 * the buffer before flushing the file. close must come last, because it returns the array to the
 * pool and sets the buffer to null.
 */
package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileOutputStream;
import java.io.IOException;

public final class BufferedPoolOutputStream extends java.io.OutputStream {
    public byte[] buffer;
    public int count;
    public final FileOutputStream out;
    public final ArrayPool pool;

    public BufferedPoolOutputStream(FileOutputStream outputStream, ArrayPool arrayPool) {
        this.out = outputStream;
        this.pool = arrayPool;
        this.buffer = (byte[]) arrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        // Flushing before closing sends any pending bytes to the file, and the finally block still
        // closes the file if that write throws.
        try {
            flush();
        } finally {
            this.out.close();
        }
        // The array goes back to the pool only after the file closes; if flush or close threw,
        // this step is never reached.
        byte[] buffer = this.buffer;
        if (buffer != null) {
            this.pool.put(buffer);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        if (this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
        this.out.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] b2 = this.buffer;
        int count = this.count;
        this.count = count + 1;
        b2[count] = (byte) b;
        // With a 65536-byte buffer, the 65536th byte written triggers one full write to the file,
        // and count resets to 0.
        if (this.count == this.buffer.length && this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int off, int len) throws IOException {
        int written = 0;
        while (true) {
            int remaining = len - written;
            int off2 = off + written;
            // Example: with an empty 65536-byte buffer, a 100000-byte write goes to the file in
            // one call instead of being copied.
            if (this.count == 0 && remaining >= this.buffer.length) {
                this.out.write(bArr, off2, remaining);
                return;
            }
            // Otherwise copy what fits. Example: count 65000 with 1000 bytes remaining copies 536,
            // writes out the full buffer, then loops and copies the other 464.
            int copyLen = Math.min(remaining, this.buffer.length - this.count);
            System.arraycopy(bArr, off2, this.buffer, this.count, copyLen);
            this.count += copyLen;
            written += copyLen;
            if (this.count == this.buffer.length && this.count > 0) {
                this.out.write(this.buffer, 0, this.count);
                this.count = 0;
            }
            if (written >= len) {
                return;
            }
        }
    }
}
