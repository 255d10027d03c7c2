/*
 * The window closes before the action runs, so it is already gone if the action throws or opens
 * another window.
 */
package unnamed;

import android.view.View;

/**
 * The yes button of a confirmation window: closes the window, then runs the confirmed action.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AppCallback callback;
    public final int kind;
    public final BoundPanel dialog;

    public ConfirmClickListener(AppCallback callback, int kind, BoundPanel dialog) {
        this.callback = callback;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
