/*
 * A callback that takes a switch's new value and, depending on the kind fixed at construction,
 * either syncs a native world cheat or shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.fensaza.CheatMenu.ConfirmDialog;
import com.fensaza.CheatMenu.Native$WorldCheats;
import com.zentano.terlauncher.R;

import kotlin.jvm.functions.Function1;

/**
 * A cheat-menu switch action given the switch's new state. kind 0 brings teleport-by-map in line
 * with it; kind 1 stands for a full-version switch and only tells that it needs the full version.
 */
public final class CheatMenuStyle implements Function1 {
    public final ConfirmDialog dialog;
    public final int kind;

    public CheatMenuStyle(ConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            // The value must be a Boolean here; anything else fails the cast, and null fails on
            // unboxing.
            boolean enabled = (Boolean) value;
            Native$WorldCheats.TeleportByMap cheat = Native$WorldCheats.TeleportByMap.INSTANCE;
            // toggle flips the native state, so it runs only when the two states differ. Calling
            // it every time would undo a state that already matches.
            if (enabled != cheat.isEnabled()) {
                cheat.toggle();
            }
        } else {
            // Every kind other than 0 ends here, and the dialog is used only for the toast's
            // context.
            Toast.makeText(this.dialog.root.getContext(), R.string.full_version_feature, Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
