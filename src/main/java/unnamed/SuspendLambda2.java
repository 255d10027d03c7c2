/*
 * Adds only a constructor that passes arity and completion on, so subclasses keep SuspendLambda's
 * create and invokeSuspend rules.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The same Kotlin SuspendLambda base as {@link SuspendLambda}, under the second name the
 * decompiled code uses.
 */
public abstract class SuspendLambda2 extends SuspendLambda {

    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
