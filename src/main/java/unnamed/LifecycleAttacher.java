/*
 * Ties a saved-state provider to a lifecycle: attach registers the provider under its key and
 * starts observing the lifecycle, and a destroy event clears the attached flag and stops
 * observing. The flag blocks a second attach until destroy has been seen.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import java.io.Closeable;

public final class LifecycleAttacher implements LifecycleEventObserver, Closeable {
    public final String key;
    public final SavedStateHandleEntry provider;
    public boolean attached;

    public LifecycleAttacher(String key, SavedStateHandleEntry provider) {
        this.key = key;
        this.provider = provider;
    }

    /**
     * Closing does nothing; detaching happens only through the destroy event.
     */
    @Override
    public final void close() {
    }

    public final void attach(SavedStateRegistry registry, Lifecycle lifecycle) {
        RuntimeChecks.checkNotNullParameter(registry, "registry");
        RuntimeChecks.checkNotNullParameter(lifecycle, "lifecycle");

        if (attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }

        // The flag is set before addObserver, which may deliver events to this observer during the
        // call.
        attached = true;
        lifecycle.addObserver(this);
        // The registry rejects a key that is already registered, so each key can back only one
        // provider at a time.
        registry.registerSavedStateProvider(key, provider.savedStateProvider);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
