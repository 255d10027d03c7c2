package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Receives the result of a queued request and resumes the coroutine waiting for it.
 */
public class ResultCallback {
    public final Continuation continuation;

    public ResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    /**
     * Resumes the waiting coroutine with the result.
     */
    public void onResult(Object result) {
        this.continuation.resumeWith(result);
    }
}
