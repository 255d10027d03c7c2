/*
 * Bridges the coroutine runtime's create(value, completion) to a create(completion, value) that
 * subclasses override alongside invokeSuspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda (a suspend lambda's continuation) with the decompiled argument order of
 * create: create(completion, value).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    /** Builds a fresh copy of this lambda bound to completion, with value as its argument. */
    public Continuation create(Continuation completion, Object value) {
        // A subclass that doesn't override this fails at its first create call.
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The runtime calls this order; swapping the arguments means subclasses implement only the
        // reordered one.
        return create((Continuation) completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
