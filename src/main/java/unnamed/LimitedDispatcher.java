/*
 * Forwards every dispatch decision and task to the wrapped dispatcher unchanged, and differs only
 * in toString, which returns the given name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher under a name (kotlinx internal NamedDispatcher): it dispatches through the wrapped
 * dispatcher and shows the given name.
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final String name;

    public LimitedDispatcher(CoroutineDispatcher dispatcher, String name) {
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Delegating this keeps the wrapped dispatcher's choice to run inline; without it,
        // CoroutineDispatcher's default would always dispatch.
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        // Only the name is shown here, not the wrapped dispatcher.
        return name;
    }
}
