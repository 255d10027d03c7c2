/*
 * Turns androidx lifecycle events into one call per event on a listener whose methods do nothing
 * by default. onStateChanged wraps the source owner in a LifecycleHost and dispatches on the
 * event, so an implementer overrides only the events it needs.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer with one method per event (androidx DefaultLifecycleObserver's role);
 * each method does nothing unless overridden. Added to an androidx Lifecycle, it gets its events
 * through onStateChanged.
 */
public interface FullLifecycleListener extends LifecycleListener, LifecycleEventObserver {
    /**
     * Each default forwards to FullLifecycleListenerDefaults, whose bodies are empty.
     */
    default void onCreate(LifecycleHost owner) {
        FullLifecycleListenerDefaults.onCreate(this, owner);
    }

    default void onStart(LifecycleHost owner) {
        FullLifecycleListenerDefaults.onStart(this, owner);
    }

    default void onResume(LifecycleHost owner) {
        FullLifecycleListenerDefaults.onResume(this, owner);
    }

    default void onPause(LifecycleHost owner) {
        FullLifecycleListenerDefaults.onPause(this, owner);
    }

    default void onStop(LifecycleHost owner) {
        FullLifecycleListenerDefaults.onStop(this, owner);
    }

    default void onDestroy(LifecycleHost owner) {
        FullLifecycleListenerDefaults.onDestroy(this, owner);
    }

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A new LifecycleHost is built for every event. Hosts handed to different callbacks are
        // therefore distinct objects, even for the same owner.
        LifecycleHost owner = new LifecycleHost(source);
        switch (event) {
            case ON_CREATE:
                onCreate(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onResume(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            case ON_STOP:
                onStop(owner);
                break;
            case ON_DESTROY:
                onDestroy(owner);
                break;
            default:
                // The only Lifecycle.Event left for this branch is ON_ANY, and it ends in
                // IllegalArgumentException.
                throw new IllegalArgumentException("ON_ANY must not been send by anybody");
        }
    }
}
