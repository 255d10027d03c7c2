/*
 * Continuation whose invokeSuspend rethrows the exception of a failed Result, and otherwise
 * returns the result it was given unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidatedResult extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    public ValidatedResult(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
