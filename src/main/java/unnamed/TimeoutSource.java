package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource implements StreamSource {
    // 0: wraps another source under a watchdog; 1: reads from an InputStream
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public TimeoutSource(InputStream inputStream, StreamTimeout streamTimeout) {
        this.mode = 1;
        RuntimeChecks.checkNotNullParameter(inputStream, "input");
        this.primary = inputStream;
        this.secondary = streamTimeout;
    }

    @Override
    public final StreamTimeout timeout() {
        switch (this.mode) {
            case 0:
                return (TimeoutWatchdog) this.primary;
            default:
                return (StreamTimeout) this.secondary;
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.mode) {
                case 0:
                    TimeoutSource timeoutSource = (TimeoutSource) this.secondary;
                    TimeoutWatchdog timeoutWatchdog = (TimeoutWatchdog) this.primary;
                    timeoutWatchdog.enter();
                    try {
                        try {
                            timeoutSource.close();
                        } catch (IOException e) {
                            throw timeoutWatchdog.exit() ? timeoutWatchdog.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutWatchdog.exit();
                        throw th;
                    }
                    if (timeoutWatchdog.exit()) {
                        throw timeoutWatchdog.newTimeoutException(null);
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
    public final long read(SegmentBuffer buffer, long j) {
        try {
            switch (this.mode) {
                case 0:
                    RuntimeChecks.checkNotNullParameter(buffer, "sink");
                    TimeoutSource timeoutSource = (TimeoutSource) this.secondary;
                    TimeoutWatchdog timeoutWatchdog = (TimeoutWatchdog) this.primary;
                    timeoutWatchdog.enter();
                    long result;
                    try {
                        try {
                            result = timeoutSource.read(buffer, 8192L);
                        } catch (IOException e) {
                            throw timeoutWatchdog.exit() ? timeoutWatchdog.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutWatchdog.exit();
                        throw th;
                    }
                    if (timeoutWatchdog.exit()) {
                        throw timeoutWatchdog.newTimeoutException(null);
                    }
                    return result;
                default:
                    RuntimeChecks.checkNotNullParameter(buffer, "sink");
                    try {
                        ((StreamTimeout) this.secondary).throwIfReached();
                        BufferSegment writableSegment = buffer.writableSegment(1);
                        int min = (int) Math.min(8192L, 8192 - writableSegment.limit);
                        int read = ((InputStream) this.primary).read(writableSegment.data, writableSegment.limit, min);
                        if (read == -1) {
                            if (writableSegment.pos == writableSegment.limit) {
                                buffer.head = writableSegment.next();
                                SegmentRecycler.recycle(writableSegment);
                            }
                            return -1L;
                        }
                        writableSegment.limit += read;
                        long j2 = read;
                        buffer.size += j2;
                        return j2;
                    } catch (AssertionError e2) {
                        if (StreamUtils.isAndroidError(e2)) {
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

    public TimeoutSource(TimeoutWatchdog timeoutWatchdog, TimeoutSource timeoutSource) {
        this.mode = 0;
        this.primary = timeoutWatchdog;
        this.secondary = timeoutSource;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
