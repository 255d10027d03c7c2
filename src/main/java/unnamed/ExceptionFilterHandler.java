/*
 * A continuation wrapper whose exception handling depends on kind: for kind 0, a
 * CancelledException counts as handled and any other throwable goes to handleDefault; every other
 * kind handles nothing.
 */
package unnamed;

public final class ExceptionFilterHandler extends ContinuationWrapper {
    public final int kind;

    public ExceptionFilterHandler(CoroutineContextHolder coroutineContextHolder, ContinuationRef continuation, int i) {
        super(continuation, coroutineContextHolder);
        this.kind = i;
    }

    @Override // unnamed.ContinuationWrapper
    public final boolean handleException(Throwable throwable) {
        switch (this.kind) {
            case 0:
                return throwable instanceof CancelledException ? true : handleDefault(throwable);
            default:
                return false;
        }
    }
}
