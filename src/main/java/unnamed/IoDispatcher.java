/*
 * A coroutine dispatcher that forwards both dispatch and dispatchYield to Dispatchers.IO and
 * reports itself under that name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        Dispatchers.getIO().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        Dispatchers.getIO().dispatchYield(context, runnable);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        CoroutineUtils.checkParallelism(parallelism);
        // A request below the default maximum gets the base class's limited view; a larger one
        // needs no cap, so this dispatcher is returned, or wrapped with the name when one is
        // given.
        if (parallelism < DispatcherDefaults.MAX_PARALLELISM) {
            return super.limitedParallelism(parallelism, name);
        }
        return name != null ? new LimitedDispatcher(this, name) : this;
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
