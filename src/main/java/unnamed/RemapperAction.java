package unnamed;

import android.view.View;

import com.zentano.terlauncher.ui.activities.PackRemapperActivity;

import kotlin.Unit;

/**
 * Actions of the armor remapper screen: kind 0 closes the screen after its error dialog, kind 1
 * (the bottom bar's first button) applies the remapping.
 */
public final class RemapperAction implements AppCallback, View.OnClickListener {
    public final PackRemapperActivity activity;
    public final int kind;

    public RemapperAction(PackRemapperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            this.activity.finish();
        } else {
            this.activity.getViewModel().applyRemapping();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(View view) {
        invoke();
    }
}
