/*
 * Value object wrapping a list of log requests; equality, hash and text all derive from that list
 * alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof LogRequestBatch) && this.logRequests.equals(((BatchedLogRequest) obj).logRequests));
    }

    @Override
    public final int hashCode() {
        // The hash is the list's hash XOR 1000003, so two batches with equal lists hash alike.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
