/*
 * A one-shot background task that resets stream id on the store's writer and then drops that id
 * from the store's pending set. The two constructors differ only in the kind they record, yet both
 * kinds run the same steps in runOnce. IOException from the reset is swallowed, and the task
 * returns -1 in every case.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CacheEvictionTask extends BackgroundTask {
    public final int kind;
    public final SymlinkMapBuilder cacheStore;
    public final int id;
    public final List items;

    public CacheEvictionTask(String str, SymlinkMapBuilder cacheStore, int i, List list) {
        super(str, true);
        // Kind 1 sends runOnce to its default branch.
        this.kind = 1;
        this.cacheStore = cacheStore;
        this.id = i;
        this.items = list;
    }

    public CacheEvictionTask(String str, SymlinkMapBuilder cacheStore, int i, List list, boolean z) {
        super(str, true);
        // Kind 0 sends runOnce to resetAndForget.
        this.kind = 0;
        this.cacheStore = cacheStore;
        this.id = i;
        this.items = list;
    }

    private long resetAndForget() {
        this.cacheStore.listener.getClass();
        try {
            // keeps the IOException handler valid for javac
            if (false) {
                throw (IOException) null;
            }
            // The reset comes first, so a throwing reset skips the removal and leaves the id
            // pending.
            this.cacheStore.writer.resetStream(this.id, 9);
            // pendingIds is shared with the store, so it is changed only while holding the store's
            // lock.
            synchronized (this.cacheStore) {
                this.cacheStore.pendingIds.remove(this.id);
            }
        } catch (IOException e) {
        }
        return -1;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                return resetAndForget();
            default:
                this.cacheStore.listener.getClass();
                try {
                    // keeps the IOException handler valid for javac
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cacheStore.writer.resetStream(this.id, 9);
                    synchronized (this.cacheStore) {
                        this.cacheStore.pendingIds.remove(this.id);
                    }
                } catch (IOException e) {
                }
                return -1;
        }
    }
}
