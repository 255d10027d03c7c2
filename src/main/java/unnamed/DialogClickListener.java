/*
 * Dismisses the BoundPanel captured at construction on every click; neither the clicked view nor
 * kind changes what happens.
 */
package unnamed;

import android.view.View;

/** A button that closes its cheat-menu window, such as the no button of a confirmation. */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final BoundPanel dialog;

    public DialogClickListener(int kind, BoundPanel dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
