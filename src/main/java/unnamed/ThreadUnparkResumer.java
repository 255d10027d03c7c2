/*
 * A coroutine whose completion wakes a thread waiting on its result. When it completes on any
 * thread other than waiter, it unparks waiter so a park there can return; completing on waiter
 * itself needs no wake-up.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadUnparkResumer extends AbstractCoroutine {
    public final Thread waiter;
    public final EventLoop completion;

    public ThreadUnparkResumer(final CoroutineContext coroutineContext, final Thread waiter, final EventLoop completion) {
        super(coroutineContext, true, true);
        this.waiter = waiter;
        this.completion = completion;
    }

    @Override
    public final void afterCompletion(final Object o) {
        if (!Intrinsics.areEqual(Thread.currentThread(), this.waiter)) {
            LockSupport.unpark(this.waiter);
        }
    }
}
