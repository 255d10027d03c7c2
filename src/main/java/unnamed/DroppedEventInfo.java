/*
 * Immutable pair of a count and a reason; the constructor checks neither, so a negative count or
 * null reason is stored as given.
 */
package unnamed;

/**
 * How many events were dropped and why (datatransport's LogEventDropped), as DroppedEventEncoder
 * writes it.
 */
public final class DroppedEventInfo {
    public final long droppedCount;
    public final DropReason reason;

    public DroppedEventInfo(long droppedCount, DropReason reason) {
        this.droppedCount = droppedCount;
        this.reason = reason;
    }
}
