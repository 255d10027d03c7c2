/*
 * Completes futures when the guard is garbage-collected. A still-pending completer delegate fails
 * with AbandonedFutureException quoting the tag, and unless completeOnFinalize is set, the second
 * future is set to null.
 */
package unnamed;

public final class CompleterGuard {
   
    public boolean completeOnFinalize;
   
    public Object tag;
   
    public CompleterFuture completer;
    public ResolvableResultFuture future;
   
    public CompleterGuard() {
    }

    @Override
    public final void finalize() {
        CompleterFuture localCompleter = completer;
        if (localCompleter != null) {
            ResultFuture pending = localCompleter.delegate;
            // An already-completed delegate keeps its result; only a pending one is failed.
            if (!pending.isDone()) {
                pending.setException(new AbandonedFutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, 1));
            }
        }
        if(!completeOnFinalize) {
            ResultFuture localFuture = future;
            if(localFuture != null) {
                localFuture.set(null);
            }
        }
    }

}
