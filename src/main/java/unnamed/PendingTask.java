/*
 * A task that can be cancelled, or whose result is obtained with await or awaitWith.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface PendingTask {
    void cancel(CancellationException cancellationException);

    Object await();

    Object awaitWith(CombineCollectJob combineCollectJob);
}
