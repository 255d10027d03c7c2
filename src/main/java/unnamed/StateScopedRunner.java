/*
 * Passes lifecycle events to a delegate observer while tracking a current state. The stored state
 * is lowered for the length of the delegate call and then set to the event's target state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class StateScopedRunner {
    public LifecycleEventObserver delegate;
    public Lifecycle.State state;

    public final void runInState(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        Lifecycle.State toState = lifecycleEvent.getTargetState();
        Lifecycle.State fqState = this.state;
        // state must be set before the first call; a null state fails here.
        Intrinsics.checkNotNullParameter(fqState, "state1");
        // Move to the lower of the two states while the delegate handles the event
        this.state = toState.compareTo(fqState) < 0 ? toState : fqState;
        this.delegate.onStateChanged(lifecycleOwner, lifecycleEvent);
        // Set only after the delegate returns, so the delegate sees the lowered value. If the
        // delegate throws, the lowered value stays.
        this.state = toState;
    }
}
