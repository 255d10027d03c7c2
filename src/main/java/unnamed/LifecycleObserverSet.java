package unnamed;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Passes one lifecycle's start, stop and destroy events to a set of StateListeners, and registers
 * itself on that lifecycle at construction.
 */
public final class LifecycleObserverSet implements LifecycleWatcher, ListenerRegistry {
    public final LifecycleHandle lifecycle;
    public final HashSet observers;

    public LifecycleObserverSet(LifecycleHandle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new HashSet();
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeObserver(StateListener observer) {
        this.observers.remove(observer);
    }

    /**
     * A new observer is told the current state at once. DESTROYED gives onDestroy, STARTED or
     * later gives onStart, and any other state gives onStop. Adding the same observer again
     * repeats the callback.
     */
    @Override
    public final void addObserver(StateListener observer) {
        this.observers.add(observer);
        LifecycleState state = ((TrackedLifecycle) this.lifecycle).state;

        if (state == LifecycleState.DESTROYED) {
            observer.onDestroy();
        } else if (state.compareTo(LifecycleState.STARTED) >= 0) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @OnEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHolder owner) {
        // Loops over a snapshot instead of the live set.
        Iterator iterator = CollectionSupport.snapshot(this.observers).iterator();

        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onDestroy();
        }

        // Unregisters after destroy. Observers stay in the set.
        owner.getLifecycle().removeObserver(this);
    }

    @OnEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleHolder owner) {
        Iterator iterator = CollectionSupport.snapshot(this.observers).iterator();

        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onStart();
        }
    }

    @OnEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHolder owner) {
        Iterator iterator = CollectionSupport.snapshot(this.observers).iterator();

        while (iterator.hasNext()) {
            ((StateListener) iterator.next()).onStop();
        }
    }
}
