/*
 * Wraps a Lifecycle with an Observers view whose remove unregisters an observer from that
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * An androidx Lifecycle as a LifecycleHost hands it out: removing a listener from its observers
 * stops the listener's events.
 */
public final class ObservedLifecycle {
    public final Lifecycle lifecycle;
    public final Observers observers;

    public ObservedLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new Observers();
    }

    /** The lifecycle's observers. */
    public final class Observers {
        public boolean remove(Object observer) {
            // The cast means the argument must be a LifecycleObserver or a ClassCastException
            // follows. The result is true whether or not the observer was registered.
            lifecycle.removeObserver((LifecycleObserver) observer);
            return true;
        }
    }
}
