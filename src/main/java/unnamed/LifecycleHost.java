/*
 * Wraps a LifecycleOwner; lifecycle builds a new ObservedLifecycle around the owner's current
 * Lifecycle on each call, and nothing is cached.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The owner whose lifecycle event a FullLifecycleListener gets: an androidx LifecycleOwner. */
public final class LifecycleHost {
    public final LifecycleOwner owner;

    public LifecycleHost(LifecycleOwner owner) {
        this.owner = owner;
    }

    public ObservedLifecycle lifecycle() {
        return new ObservedLifecycle(owner.getLifecycle());
    }
}
