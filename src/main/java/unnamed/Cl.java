package unnamed;

import android.app.Dialog;
import android.view.View;

public final class Cl extends Ye0 {
    public final Dl h;
    public final ts g;

    public Cl(Dl dialogFragment, ts hostView) {
        this.h = dialogFragment;
        this.g = hostView;
    }

    @Override
    public final View N(int id) {
        // The host view is searched whenever its O() is true. Otherwise the dialog is searched,
        // and null means there is no dialog.
        ts fragmentHost = this.g;
        if (fragmentHost.O()) {
            return fragmentHost.N(id);
        }
        Dl state = this.h;
        Dialog dialog = state.s0;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean O() {
        return this.g.O() || this.h.w0;
    }
}
