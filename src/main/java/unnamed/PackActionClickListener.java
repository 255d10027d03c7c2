/*
 * Click handler for a pack details fragment, with the action chosen by kind. Kind 0 deletes the
 * pending pack, asking for confirmation first when the confirmDelete setting is on. Kind 1 opens
 * PackRemapperActivity with the pack folder's path. Any other kind launches savePackLauncher with
 * a file name ending in .tl. Every branch first applies a 500 ms debounce kept in lastClickTime,
 * which belongs to this listener instance.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils;
import com.zentano.terlauncher.ui.activities.PackRemapperActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PackActionClickListener implements View.OnClickListener {
    /**
     * Null until the first accepted click; only accepted clicks update it.
     */
    public Long lastClickTime;
    public final int kind;
    public final PackInfoFragment owner;

    public PackActionClickListener(PackInfoFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        PackInfoFragment fragment = this.owner;
        int i = this.kind;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(v, "v");
                long now = System.currentTimeMillis();
                Long lastClickTime = this.lastClickTime;
                // A click within 500 ms of the last accepted click is ignored. For example, if a
                // click was accepted at 1000, a click at 1400 is dropped (400 < 500), and one at
                // 1500 is accepted.
                if (lastClickTime != null && now - lastClickTime.longValue() < 500) {
                    return;
                }
                this.lastClickTime = Long.valueOf(now);
                Clock bindingFactory = PackInfoFragment.bindingFactory;
                // With no pending pack there is nothing to delete, but the click time is already
                // recorded, so it still starts a new debounce window.
                ContentSource pkg = (ContentSource) fragment.getViewModel().pendingPackFlow.getValue();
                if (pkg == null) {
                    return;
                }
                // Built once, then either run at once or attached as the yes button's action.
                DeleteAction performDelete = new DeleteAction(fragment, 3, pkg);
                if (((Boolean) fragment.getViewModel().settingsProvider.confirmDelete.get()).booleanValue()) {
                    Context context = fragment.requireContext();
                    // report calls made off the main thread
                    if (FileUtils.mainThread == null) {
                        // The main thread is looked up once and cached in the shared static field.
                        FileUtils.mainThread = Looper.getMainLooper().getThread();
                    }
                    // An off-thread call is only recorded; the dialog is still built and shown.
                    if (Thread.currentThread() != FileUtils.mainThread) {
                        IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
                        CrashlyticsLogger.record(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
                    }
                    Dismissible confirmationDialog = new Dismissible(context);
                    confirmationDialog.setMessageRes(R.string.are_you_sure);
                    Dismissible.setNegativeButton(confirmationDialog, R.string.no, null, null, 6);
                    Dismissible.setPositiveButton(confirmationDialog, R.string.yes, null, performDelete, 2);
                    confirmationDialog.show();
                    // Returning here keeps the delete from also running before the user confirms.
                    return;
                }
                performDelete.execute();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(v, "v");
                long now = System.currentTimeMillis();
                Long lastClickTime = this.lastClickTime;
                if (lastClickTime != null && now - lastClickTime.longValue() < 500) {
                    return;
                }
                this.lastClickTime = Long.valueOf(now);
                Platform bindingFactory = PackRemapperActivity.platform;
                Context context = fragment.requireContext();
                // The absolute path of the pack folder is passed to the remapper activity under
                // the pack_path extra.
                String packPath = fragment.getViewModel().packFolder.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(packPath, "getAbsolutePath(...)");
                bindingFactory.getClass();
                Intent intent = new Intent(context, PackRemapperActivity.class).putExtra("pack_path", packPath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                fragment.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(v, "v");
                long now = System.currentTimeMillis();
                Long lastClickTime = this.lastClickTime;
                if (lastClickTime != null && now - lastClickTime.longValue() < 500) {
                    return;
                }
                this.lastClickTime = Long.valueOf(now);
                try {
                    ActivityResultLauncher savePackLauncher = fragment.savePackLauncher;
                    // An unset launcher throws UninitializedPropertyAccessException, which the
                    // ActivityNotFoundException handler below does not catch.
                    if (savePackLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savePackLauncher");
                        throw null;
                    }
                    ContentSource pkg = (ContentSource) fragment.getViewModel().pendingPackFlow.getValue();
                    String str;
                    // Falls back to "pack" when there is no pending pack or it has no name; a pack
                    // named Ores gives Ores.tl.
                    if (pkg == null || (str = pkg.name) == null) {
                        str = "pack";
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(str);
                    builder.append(".tl");
                    savePackLauncher.launch(builder.toString());
                    return;
                } catch (ActivityNotFoundException exception) {
                    FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    instance.recordException(new CrashlyticsUtils.RecordException(exception));
                    Context context = fragment.requireContext();
                    PackDetailsViewModel viewModel = fragment.getViewModel();
                    Object[] args = {exception.getLocalizedMessage()};
                    MultiTypeAdapter.showErrorDialog(context, viewModel.stringsProvider.getFormattedString(R.string.unable_to_save_pack, args), () -> kotlin.Unit.INSTANCE);
                    return;
                }
            }
        }
    }
}
