/*
 * One-shot okhttp task that sends an HTTP/2 window update for the given stream and increment. If
 * the write fails, it closes the connection with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

public final class CacheWriteTask extends okhttp3.internal.concurrent.Task {
    public final okhttp3.internal.http2.Http2Connection cache;
    public final int slot;
    public final long position;

    public CacheWriteTask(String tag, okhttp3.internal.http2.Http2Connection cache, int slot, long position) {
        // true marks the task as cancelable.
        super(tag, true);
        this.cache = cache;
        this.slot = slot;
        this.position = position;
    }

    @Override
    public long runOnce() {
        try {
            this.cache.getWriter().windowUpdate(this.slot, this.position);
        } catch (IOException e) {
            this.cache.close$okhttp(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
        }
        // -1 tells the task runner not to run this task again.
        return -1L;
    }
}
