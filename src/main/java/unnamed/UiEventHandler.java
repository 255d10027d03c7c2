/*
 * Reacts to each value collected from one of the server pack details screen's flows, and kind,
 * fixed when the handler is built, picks the reaction. Every call acts on the stored activity and
 * returns Unit at once without suspending. Error dialogs go through trackDialog. The loading
 * dialog is kept in the activity's loadingDialog field, which the last branch both opens through
 * showLoadingDialog and dismisses.
 */
package unnamed;

import android.content.Intent;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Handlers of the server pack details screen's flows, by kind: 0 the pack could not be loaded (an
 * error dialog that closes the screen), 1 the pack was installed (result 200 with its id), 2 the
 * download failed (an error dialog), 3 the download state (the loading dialog while it runs).
 */
public final class UiEventHandler implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ServerPackDetailsActivity activity;
    public final Class owner;
    public final String name;
    public final String signature;
    /**
     * Any kind other than 0, 1 or 2 falls to the default loading-dialog branch.
     */
    public final int kind;

    public UiEventHandler(ServerPackDetailsActivity activity, Class owner, String name, String signature, int kind) {
        this.activity = activity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        ServerPackDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Only a true value shows the dialog; false or null does nothing.
                if (Boolean.TRUE.equals(value)) {
                    activity.trackDialog(MultiTypeAdapter.showErrorDialog(activity, activity.getString(R.string.pack_details_download_failed), () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    }));
                }
                break;
            case 1:
                // The value is cast to UUID, so a value of any other type throws
                // ClassCastException.
                activity.setResult(200, new Intent().putExtra("packId", ((UUID) value).toString()));
                break;
            case 2:
                // Its callback does nothing, so unlike kind 0 the screen stays open.
                activity.trackDialog(MultiTypeAdapter.showErrorDialog(activity, activity.getString(R.string.download_failed), () -> Unit.INSTANCE));
                break;
            default:
                if (value == DualSingleton.second) {
                    ServerPackDetailsActivity.showLoadingDialog(activity);
                } else if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                    activity.loadingDialog = null;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
