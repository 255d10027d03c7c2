/*
 * Recyclable InputStream wrapper whose overridden methods all forward to a delegate. It keeps the
 * last IOException thrown by read or skip. recycle clears both fields and returns the instance to
 * a shared static pool. The delegate must be set again before reuse, since every forwarding method
 * dereferences it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {

    /**
     * Shared by all instances; recycle offers into it while holding its monitor.
     */
    public static final ArrayDeque POOL;

    public InputStream delegate;

    /**
     * Set only by the read and skip methods; errors from available, close, mark or reset are not
     * recorded.
     */
    public IOException exception;

    static {
        POOL = new ArrayDeque(0);
    }

    public PooledInputStream() {
    }

    /**
     * Fields are cleared before the offer, so a pooled instance carries no stale delegate or
     * error.
     */
    public final void recycle() {
        this.exception = null;
        this.delegate = null;
        ArrayDeque arrayDeque = PooledInputStream.POOL;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override 
    public final int available() throws IOException {
        return this.delegate.available();
    }

    @Override 
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override 
    public final void mark(int n) {
        this.delegate.mark(n);
    }

    @Override 
    public final boolean markSupported() {
        // Reports the mark support of delegate.
        return this.delegate.markSupported();
    }

    @Override 
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        }
        catch (IOException e) {
            // The exception is stored and still rethrown, so the caller sees it and the field
            // keeps it for later inspection.
            this.exception = e;
            throw e;
        }
    }

    @Override 
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }

    @Override 
    public final long skip(long n) throws IOException {
        try {
            return this.delegate.skip(n);
        }
        catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override 
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.delegate.read(buffer);
        }
        catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override 
    public final int read(byte[] buffer, int off, int len) throws IOException {
        try {
            return this.delegate.read(buffer, off, len);
        }
        catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
