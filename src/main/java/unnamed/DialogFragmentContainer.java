/*
 * Lets a dialog fragment's children look up views, trying the host container first and falling
 * back to the fragment's dialog. onHasView is true exactly when one of those two can be searched,
 * so it agrees with onFindViewById. Both sources are read afresh on each call, so a dialog created
 * later is picked up.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainer;

public final class DialogFragmentContainer extends FragmentContainer {
    public final DialogFragment dialogFragment;
    public final FragmentContainer host;

    public DialogFragmentContainer(DialogFragment dialogFragment, FragmentContainer hostView) {
        this.dialogFragment = dialogFragment;
        this.host = hostView;
    }

    @Override
    public final View onFindViewById(int id) {
        // The host is searched whenever it has a view. Otherwise the dialog is searched,
        // and null means there is no dialog.
        FragmentContainer fragmentHost = this.host;
        if (fragmentHost.onHasView()) {
            return fragmentHost.onFindViewById(id);
        }
        DialogFragment state = this.dialogFragment;
        Dialog dialog = state.getDialog();
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean onHasView() {
        return this.host.onHasView() || this.dialogFragment.getDialog() != null;
    }
}
