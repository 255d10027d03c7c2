/*
 * Records that a cancellable continuation ended through cancellation, as an exceptional completion
 * that carries a cause and a handled flag.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletedExceptionally;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * Atomic updater over the volatile flag below. The field name string must match the declared
     * field exactly, or newUpdater throws when the class initializes.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public CancelledContinuation(CancellableContinuation cancellableContinuation, Throwable cause, boolean handled) {
        // A null cause is replaced by a CancellationException whose message names the
        // continuation. The handled flag is passed through unchanged.
        super((cause == null ? new CancellationException("Continuation " + cancellableContinuation + " was cancelled normally") : cause), handled);
    }
}
