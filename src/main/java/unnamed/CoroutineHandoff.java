package unnamed;

/**
 * Wraps a pending continuation waiting on an OwnedMutex. Most calls delegate, and the resume paths
 * also clear the mutex owner field.
 */
public final class CoroutineHandoff implements ResumableContinuation, QueueWaiter {
    public final OwnedMutex state;
    public final PendingContinuation delegate;

    public CoroutineHandoff(OwnedMutex state, PendingContinuation pendingContinuation) {
        this.state = state;
        this.delegate = pendingContinuation;
    }

    @Override
    public final void onCancellation(QueueSegment segment, int index) {
        this.delegate.onCancellation(segment, index);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void tryResume(Object value, Function3 onCancellation) {
        Unit unit = Unit.INSTANCE;
        // The owner is cleared before resuming, and the callback passed along receives the mutex
        // and this waiter.
        OwnedMutex.ownerUpdater.set(this.state, null);
        PendingContinuation pendingContinuation = this.delegate;
        DispatchFunction dispatchFunction = new DispatchFunction(0, new ErrorSink(this.state, 1, this));
        pendingContinuation.resumeImpl(unit, pendingContinuation.resumeMode, dispatchFunction);
    }

    @Override
    public final ResumeToken tryResumeWith(Object obj, Function3 function3) {
        Unit unit = (Unit) obj;
        OwnedMutex mutex = this.state;
        // The owner is cleared only when the resume claim succeeds; a null token leaves the mutex
        // state untouched.
        ResumeToken token = this.delegate.tryResumeWith(unit, new MaybeAction(mutex, 2, this));
        if (token != null) {
            OwnedMutex.ownerUpdater.set(mutex, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }
}
