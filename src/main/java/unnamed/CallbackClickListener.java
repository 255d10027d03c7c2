/*
 * Each click runs the callback once and drops its result, and the same listener can be set on
 * several views.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that runs a callback.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final AppCallback callback;

    public CallbackClickListener(AppCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        this.callback.invoke();
    }
}
