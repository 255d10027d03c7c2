/*
 * Background task that skips the journal to a stored position, records status 9 for one entry in
 * the owner's status log, and removes that entry from the owner's entry map. An IOException from
 * either of the first two steps skips the removal, is ignored, and the task still returns -1.
 */
package unnamed;

import java.io.IOException;

public final class RemoveEntryTask extends BackgroundTask {

    public final int entryId;

    public final CacheStore owner;

    public final PemReader journal;

    public final int position;

    public RemoveEntryTask(
            String label, CacheStore store, int entryId, PemReader journal, int position,
            boolean compact) {
        // The label and true are passed to the BackgroundTask constructor.
        super(label, true);
        this.owner = store;
        this.entryId = entryId;
        this.journal = journal;
        this.position = position;
    }

    @Override
    public long execute() {
        try {
            journal.skip(position);
            owner.statusLog.setStatus(entryId, 9);

            // The entry map is changed only while holding the owner's monitor.
            synchronized (owner) {
                owner.entries.remove(entryId);
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }
}
