/*
 * Holds the resume state for CallbackFlowBuilder.collectTo. On resume it stores the incoming
 * result, sets the top bit of label, and calls collectTo again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public LifecycleHandle coroutine;
    public Object lastInput;
    public int label;
    public final CallbackFlowBuilder owner;

    public ContinuationWrapper2(CallbackFlowBuilder callbackFlowBuilder, Continuation scopedJob) {
        super(scopedJob);
        this.owner = callbackFlowBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectTo(null, this);
    }
}
