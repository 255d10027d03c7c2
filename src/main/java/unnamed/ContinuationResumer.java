/*
 * Continuation used by StateFlowImpl.collect. On each resume it stores the resumed value in input,
 * sets the sign bit of label without touching its lower bits, and calls owner.collect again with a
 * null collector and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResumer extends ContinuationImpl {
    public StateFlowImpl controller;
    public Transformer2 cursor;
    public SingleUseGate pending;
    public Deferred tracker;
    public Object first;
    public Object input;
    public int label;
    public final StateFlowImpl owner;

    public ContinuationResumer(StateFlowImpl stateFlow, Continuation continuation) {
        super(continuation);
        this.owner = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
