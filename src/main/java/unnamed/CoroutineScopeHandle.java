/*
 * A CoroutineScope over a given context that works with try-with-resources: close cancels the Job
 * in that context and, with it, the coroutines launched in this scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineScopeHandle implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeHandle(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        context = coroutineContext;
    }

    @Override
    public final void close() {
        JobKt.cancel(context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
