package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An okio Source with two modes chosen by the constructor. In mode 0 it forwards read and close to
 * an inner TimeoutSource while an AsyncTimeout watchdog is entered, and turns a timed-out call
 * into the watchdog's timeout exception. In mode 1 it fills okio Buffer segments straight from an
 * InputStream and checks a plain Timeout before each read. primary and secondary mean different
 * things in each mode, so every method switches on mode before casting them.
 */
public final class TimeoutSource implements okio.Source {
    // 0: wraps another source under a watchdog; 1: reads from an InputStream
    public final int mode;
    public final Object primary;
    public final Object secondary;

    /**
     * Mode 1: primary is the stream and secondary is its Timeout, and a null stream is rejected
     * right away.
     */
    public TimeoutSource(InputStream inputStream, okio.Timeout streamTimeout) {
        this.mode = 1;
        RuntimeChecks.checkNotNullParameter(inputStream, "input");
        this.primary = inputStream;
        this.secondary = streamTimeout;
    }

    @Override
    public final okio.Timeout timeout() {
        // In mode 0 the watchdog itself is the timeout, so callers that adjust the timeout adjust
        // the watchdog.
        switch (this.mode) {
            case 0:
                return (okio.AsyncTimeout) this.primary;
            default:
                return (okio.Timeout) this.secondary;
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            switch (this.mode) {
                case 0:
                    TimeoutSource timeoutSource = (TimeoutSource) this.secondary;
                    okio.AsyncTimeout timeoutWatchdog = (okio.AsyncTimeout) this.primary;
                    // enter must come before the delegated call and exit after it. exit returning
                    // true means the deadline passed while the call was running.
                    timeoutWatchdog.enter();
                    try {
                        try {
                            timeoutSource.close();
                        } catch (IOException e) {
                            // An IOException becomes a timeout exception with the original as its
                            // cause only when the watchdog reports a timeout; otherwise it is
                            // rethrown as it is.
                            throw timeoutWatchdog.exit() ? timeoutWatchdog.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutWatchdog.exit();
                        throw th;
                    }
                    // Even a close that succeeds is reported as a timeout if the deadline passed
                    // meanwhile, with no cause attached.
                    if (timeoutWatchdog.exit()) {
                        throw timeoutWatchdog.access$newTimeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) this.primary).close();
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final long read(okio.Buffer buffer, long j) throws IOException {
        try {
            switch (this.mode) {
                case 0:
                    RuntimeChecks.checkNotNullParameter(buffer, "sink");
                    TimeoutSource timeoutSource = (TimeoutSource) this.secondary;
                    okio.AsyncTimeout timeoutWatchdog = (okio.AsyncTimeout) this.primary;
                    // The watchdog is armed around each single read, so the deadline applies to
                    // one call and not to the whole stream.
                    timeoutWatchdog.enter();
                    long result;
                    try {
                        try {
                            result = timeoutSource.read(buffer, j);
                        } catch (IOException e) {
                            throw timeoutWatchdog.exit() ? timeoutWatchdog.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutWatchdog.exit();
                        throw th;
                    }
                    // As in close, a read that returned normally still fails if the watchdog
                    // fired, and the bytes it read stay in the buffer.
                    if (timeoutWatchdog.exit()) {
                        throw timeoutWatchdog.access$newTimeoutException(null);
                    }
                    return result;
                default:
                    RuntimeChecks.checkNotNullParameter(buffer, "sink");
                    try {
                        ((okio.Timeout) this.secondary).throwIfReached();
                        // Asks for a segment with at least one free byte, which is either the
                        // buffer's tail or a new segment appended to it.
                        okio.Segment writableSegment = buffer.writableSegment$okio(1);
                        // The read is capped at the space left in the 8192-byte segment. For
                        // example, with limit 8000 and j = 1024, at most 192 bytes are read.
                        int min = (int) Math.min(j, 8192 - writableSegment.limit);
                        int read = ((InputStream) this.primary).read(writableSegment.data, writableSegment.limit, min);
                        if (read == -1) {
                            // At end of stream, a segment that received no data is unlinked and
                            // recycled, so the buffer is not left holding an empty segment.
                            if (writableSegment.pos == writableSegment.limit) {
                                buffer.head = writableSegment.pop();
                                okio.SegmentPool.recycle(writableSegment);
                            }
                            return -1L;
                        }
                        // The segment limit and the buffer size are both advanced by the bytes
                        // read, which keeps them consistent for later reads.
                        writableSegment.limit += read;
                        long j2 = read;
                        buffer.setSize$okio(buffer.size() + j2);
                        return j2;
                    } catch (AssertionError e2) {
                        // Only the AssertionError that okio recognises as the Android getsockname
                        // failure is turned into an IOException; every other AssertionError
                        // propagates.
                        if (okio.Okio.isAndroidGetsocknameError(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                return "AsyncTimeout.source(" + ((TimeoutSource) this.secondary) + ")";
            default:
                return "source(" + ((InputStream) this.primary) + ")";
        }
    }

    /**
     * Mode 0: primary is the watchdog and secondary is the wrapped source.
     */
    public TimeoutSource(okio.AsyncTimeout timeoutWatchdog, TimeoutSource timeoutSource) {
        this.mode = 0;
        this.primary = timeoutWatchdog;
        this.secondary = timeoutSource;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Exceptions are erased at runtime, so this cast never checks anything and the original
        // throwable leaves as it is. The declared return value is never produced.
        throw (T) thrown;
    }
}
