/*
 * Runs one of two main-thread steps chosen by kind, using the target and arg given at
 * construction.
 */
package unnamed;

import android.app.Application;

/**
 * A step of recreating an activity, posted to the main thread. Kind 2 hands the token of the
 * activity being recreated to its RecreationCallbacks; kind 3 unregisters those callbacks from
 * the application.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PostedAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Only kind 2 sets the token; any other kind unregisters, so target must then be an
        // Application and arg a RecreationCallbacks or the casts throw.
        if (kind == 2) {
            ((RecreationCallbacks) target).currentlyRecreatingToken = arg;
        } else {
            ((Application) target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) arg);
        }
    }
}
