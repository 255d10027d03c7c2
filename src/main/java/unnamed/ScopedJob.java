/*
 * A continuation base that carries a fixed coroutine context and may hold an intercepted job.
 * detach() cancels any pending continuation of that job and leaves a sentinel in its place.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopedJob extends BaseContinuation {
    /**
     * A null value or the object itself means there is nothing to release. After detach() the
     * field holds Sentinels.EMPTY.
     */
    public transient Continuation job;
    public final CoroutineContext scope;

    public ScopedJob(Continuation completion, CoroutineContext coroutineContext) {
        super(completion);
        this.scope = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.scope;
        // The context is null when the completion-only constructor got a null completion. Calling
        // getContext then fails this check.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void detach() {
        Continuation continuation = this.job;
        if (!(continuation == null || continuation == this)) {
            // The context must contain a MediaFactory.TYPE_1 element. Without one, detach() fails
            // the check.
            ContextElement contextElement = getContext().get(MediaFactory.TYPE_1);
            Intrinsics.checkNotNull(contextElement);
            ContinuationDispatcher continuationDispatcher = (ContinuationDispatcher) contextElement;
            InterceptedContinuation intercepted = (InterceptedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // wait until the reusable slot is no longer claimed
            do {
                updater = InterceptedContinuation.STATE_UPDATER;
            } while (updater.get(intercepted) == ClaimMarkers.CLAIMED);
            // The state is read again once it is no longer claimed. Only a PendingContinuation
            // state is cancelled, and any other state is left as it is.
            Object state = updater.get(intercepted);
            PendingContinuation pending;
            if (state instanceof PendingContinuation) {
                pending = (PendingContinuation) state;
            } else {
                pending = null;
            }
            if (pending != null) {
                pending.cancel();
            }
        }
        // Set on every path, including the no-job path. A second detach() call therefore skips the
        // release block.
        this.job = Sentinels.EMPTY;
    }

    public ScopedJob(Continuation completion) {
        // Takes the completion's own context, or null when there is no completion.
        this(completion, completion != null ? completion.getContext() : null);
    }
}
