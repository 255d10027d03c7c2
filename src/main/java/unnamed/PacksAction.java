/*
 * A no-argument callback that closes the packs screen. It returns Unit.INSTANCE because the
 * callback interface's invoke returns an object.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.PacksActivity;

import kotlin.Unit;

/**
 * Closes the packs screen once the dialog of a failed pack operation is dismissed (kind 1).
 */
public final class PacksAction implements AppCallback {
    public final PacksActivity activity;
    public final int kind;

    public PacksAction(PacksActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
