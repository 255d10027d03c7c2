package unnamed;

import java.io.IOException;

public final class CacheWriteTask extends BackgroundTask {
    public final CacheStore cache;
    public final int slot;
    public final long position;

    public CacheWriteTask(String tag, CacheStore cache, int slot, long position) {
        super(tag, true);
        this.cache = cache;
        this.slot = slot;
        this.position = position;
    }

    @Override
    public long execute() {
        try {
            this.cache.writer.writeUpdate(this.slot, this.position);
        } catch (IOException e) {
            // An IOException is handed to the cache's fail handler and does not propagate.
            this.cache.fail(2, 2, e);
        }
        // -1 is returned on both the success and the failure path.
        return -1L;
    }
}
