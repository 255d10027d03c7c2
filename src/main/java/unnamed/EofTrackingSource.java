package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EofTrackingSource extends ForwardingSource {
    public boolean exhausted;

    @Override // unnamed.ForwardingSource
    public final void close() {
        // Closing twice is a no-op.
        if (this.closed) {
            return;
        }
        // Completes the body on close only if EOF never did, so completeBody runs at most once.
        if (!this.exhausted) {
            completeBody();
        }
        this.closed = true;
    }

    @Override // unnamed.ForwardingSource, unnamed.Source
    public final long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.exhausted) {
            return -1L;
        }
        // Each read requests up to 8192 bytes.
        long bytesRead = super.read(sink, Math.min(byteCount, 8192L));
        if (bytesRead == -1) {
            // Latches EOF so later reads return -1 without touching the delegate again.
            this.exhausted = true;
            completeBody();
            return -1L;
        }
        return bytesRead;
    }

    public EofTrackingSource(Source source) {
        super(source);
    }
}
