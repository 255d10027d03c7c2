package unnamed;

import android.view.View;

import com.zentano.terlauncher.ui.activities.PackRemapperActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers of the armor remapper's warnings: kind 0 goes on although parts are lost, kind 1 keeps
 * the parts, kind 2 confirms that changes are lost on a pack update, kind 3 (the bottom bar's
 * second button) leaves the screen.
 */
public final class RemapperDialogAction implements Function1<Object, Unit>, View.OnClickListener {
    public final PackRemapperActivity activity;
    public final int kind;

    public RemapperDialogAction(PackRemapperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object dialog) {
        PackSelectionViewModel viewModel = this.activity.getViewModel();
        switch (this.kind) {
            case 0:
                viewModel.confirmPartialRemapping();
                break;
            case 1:
                viewModel.cancelPartialRemapping();
                break;
            case 2:
                viewModel.confirmChangesWarning();
                break;
            default:
                this.activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }
}
