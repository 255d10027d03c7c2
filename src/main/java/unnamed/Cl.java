package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainer;

public final class Cl extends FragmentContainer {
    public final DialogFragment h;
    public final FragmentContainer g;

    public Cl(DialogFragment dialogFragment, FragmentContainer hostView) {
        this.h = dialogFragment;
        this.g = hostView;
    }

    @Override
    public final View onFindViewById(int id) {
        // The host view is searched whenever its O() is true. Otherwise the dialog is searched,
        // and null means there is no dialog.
        FragmentContainer fragmentHost = this.g;
        if (fragmentHost.onHasView()) {
            return fragmentHost.onFindViewById(id);
        }
        DialogFragment state = this.h;
        Dialog dialog = state.getDialog();
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean onHasView() {
        return this.g.onHasView() || this.h.getDialog() != null;
    }
}
