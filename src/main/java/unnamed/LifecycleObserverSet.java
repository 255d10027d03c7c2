/*
 * Adapts an AndroidX Lifecycle to Glide's Lifecycle interface, so Glide listeners follow start,
 * stop and destroy events. The constructor registers the object with the lifecycle, and each event
 * is forwarded to every listener in the set. A listener added later is brought up to date at once
 * from the lifecycle's current state. After ON_DESTROY the object unregisters from the lifecycle,
 * so no further events reach the listeners.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleObserverSet implements LifecycleObserver, com.bumptech.glide.manager.Lifecycle {
    public final Lifecycle lifecycle;
    /**
     * Because listeners are held in a HashSet, adding the same listener twice keeps one entry, and
     * the order of the calls is unspecified.
     */
    public final HashSet observers;

    public LifecycleObserverSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new HashSet();
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeListener(LifecycleListener observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void addListener(LifecycleListener observer) {
        // State mapping: DESTROYED calls onDestroy, STARTED or RESUMED calls onStart, and
        // INITIALIZED or CREATED calls onStop. The listener stays in the set even when it was told
        // to destroy.
        this.observers.add(observer);
        Lifecycle.State state = this.lifecycle.getCurrentState();

        if (state == Lifecycle.State.DESTROYED) {
            observer.onDestroy();
        } else if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Iterating a snapshot lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException on observers.
        Iterator iterator = Util.getSnapshot(this.observers).iterator();

        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onDestroy();
        }

        // Only this observer is detached from the owner's lifecycle; the listeners stay in
        // observers.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Iterator iterator = Util.getSnapshot(this.observers).iterator();

        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Iterator iterator = Util.getSnapshot(this.observers).iterator();

        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStop();
        }
    }
}
