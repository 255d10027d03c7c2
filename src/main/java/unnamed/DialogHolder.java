package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Holds the one dialog a screen shows for some state, so it is created once, updated in place and
 * closed when the state ends or the bound lifecycle is destroyed.
 */
public class DialogHolder {
    public Dismissible dialog;

    /** Closes the held dialog, if any, and forgets it. */
    public final void dismiss() {
        Dismissible current = this.dialog;
        this.dialog = null;
        if (current != null) {
            current.dismiss();
        }
    }

    /** Closes the held dialog when lifecycle is destroyed. */
    public final void bindToLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        });
    }
}
