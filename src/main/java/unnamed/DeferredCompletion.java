/*
 * Completion node whose mode picks between cancelling and resuming a waiting continuation. In mode
 * 0, j() answers true, and k cancels the continuation with the cause getCancellationCause gives
 * for the job from i(), after first settling any reusable dispatched state with atomic swaps. Any
 * other mode answers false and resumes the continuation with a unit value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredCompletion extends JobNode {
    public final int mode;
    public final CancellableTask continuation;

    public DeferredCompletion(CancellableTask continuation, int mode) {
        super();
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final boolean j() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void k(Throwable cause) {
        switch (this.mode) {
            case 0: {
                ParentJob job = i();
                CancellableTask task = this.continuation;
                Throwable cancellationCause = task.getCancellationCause(job);
                if (task.isReusable()) {
                    // The cause is first offered through REUSABLE_STATE: a claimed slot takes the
                    // cause and the method returns without cancelling; a slot that already holds a
                    // Throwable also returns; any other value is cleared to null, and then the
                    // cancel below runs.
                    DispatchedTask dispatched = (DispatchedTask) task.delegate;
                    // Hand the cause to a claimed continuation, otherwise release its state
                    claim:
                    while (true) {
                        AtomicReferenceFieldUpdater updater = DispatchedTask.REUSABLE_STATE;
                        Object state = updater.get(dispatched);
                        MarkerSymbol claimed = Decoder.claimedMarker;
                        if (Intrinsics.areEqual(state, claimed)) {
                            do {
                                if (updater.compareAndSet(dispatched, claimed, cancellationCause)) {
                                    return;
                                }
                            } while (updater.get(dispatched) == claimed);
                            continue;
                        }
                        if (state instanceof Throwable) {
                            return;
                        }
                        do {
                            if (updater.compareAndSet(dispatched, state, null)) {
                                break claim;
                            }
                        } while (updater.get(dispatched) == state);
                    }
                }
                task.cancel(cancellationCause);
                // Only non-reusable continuations are detached after cancelling.
                if (!task.isReusable()) {
                    task.detachChild();
                }
                return;
            }
            default: {
                Unit unit = Unit.a;
                this.continuation.resume(unit);
                return;
            }
        }
    }
}
