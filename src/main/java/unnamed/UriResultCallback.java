/*
 * One callback class that serves four screens, with classId choosing how the result is used and
 * which type listener is cast to. Activity results arrive through onActivityResult and go to
 * onValue, which treats the result as a Uri. Depending on classId, onValue starts a coroutine on
 * the listener's view model or passes the Uri to a callback taken from the listener's current
 * state. asReference describes the same target as a named method reference, and equals and
 * hashCode are built from it so that two callbacks aimed at the same listener and method compare
 * equal.
 */
package unnamed;

import android.net.Uri;

import com.zentano.terlauncher.ui.activities.ImportSourceActivity;
import com.zentano.terlauncher.ui.fragments.AppSettingsViewModel;
import com.zentano.terlauncher.ui.activities.TerrariaTransferActivity;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UriResultCallback implements ValueCallback3, ReferenceProvider, ActivityResultCallback {
    // Selects which target type and handler this callback forwards to
    public final int classId;
    public final Object listener;

    /**
     * classId must match the listener's real type, because every method casts listener according
     * to classId.
     */
    public UriResultCallback(int i, Object obj) {
        this.classId = i;
        this.listener = obj;
    }

    @Override
    public final AdaptedFunction asReference() {
        // Each case names the listener method that stands for this callback, with arity 1 and the
        // method's JVM signature. Any classId other than 0, 1 or 2 is treated as the
        // TerrariaTransferActivity case.
        switch (this.classId) {
            case 0:
                return new AdaptedFunction(1, (AppSettingsViewModel) this.listener, AppSettingsViewModel.class, "onSystemLogFilePicked", "onSystemLogFilePicked(Landroid/net/Uri;)V", 0);
            case 1:
                return new AdaptedFunction(1, (ImportSourceActivity) this.listener, ImportSourceActivity.class, "onOpenDocumentResult", "onOpenDocumentResult(Landroid/net/Uri;)V", 0);
            case 2:
                return new AdaptedFunction(1, (PackDetailsViewModel) this.listener, PackDetailsViewModel.class, "onPackFileChosen", "onPackFileChosen(Landroid/net/Uri;)V", 0);
            default:
                return new AdaptedFunction(1, (TerrariaTransferActivity) this.listener, TerrariaTransferActivity.class, "onTerrariaDirChosen", "onTerrariaDirChosen(Landroid/net/Uri;)V", 0);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // Activity results take the same path as direct onValue calls.
        onValue(result);
    }

    @Override
    public final void onValue(Object obj) {
        // A cancelled picker gives null. Cases 0 and 2 ignore null, while cases 1 and 3 pass it
        // on.
        Uri uri = (Uri) obj;
        switch (this.classId) {
            case 0:
                AppSettingsViewModel logExportHost = (AppSettingsViewModel) this.listener;
                if (uri != null) {
                    CoroutineScope logScope = ViewModelKt.getViewModelScope(logExportHost);
                    CoroutineDispatcher logDispatcher = Dispatchers.getDefault();
                    // The work runs in the view model's scope on the IO dispatcher, so it is
                    // cancelled when the view model is cleared. The LogcatExporter receives the
                    // view model and the Uri.
                    BuildersKt.launch(logScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogcatExporter(logExportHost, uri, null));
                    return;
                }
                return;
            case 1:
                Clock bindingFactory = ImportSourceActivity.viewBindingFactory;
                // The Uri goes to the callback of whichever import option is currently selected.
                // With no option selected, or with an option of another type, nothing happens.
                ImportOption importOption = (ImportOption) ((ImportSourceActivity) this.listener).getViewModel().options.getValue();
                if (importOption != null) {
                    // The four option types are checked one at a time because each one declares
                    // its own callback field.
                    if (importOption instanceof FirstImportOption) {
                        ((ValueHandler) ((FirstImportOption) importOption).callback).invoke(uri);
                        return;
                    }
                    if (importOption instanceof SecondImportOption) {
                        ((ValueHandler) ((SecondImportOption) importOption).callback).invoke(uri);
                        return;
                    } else if (importOption instanceof ThirdImportOption) {
                        ((ValueHandler) ((ThirdImportOption) importOption).callback).invoke(uri);
                        return;
                    } else if (importOption instanceof FourthImportOption) {
                        ((ValueHandler) ((FourthImportOption) importOption).callback).invoke(uri);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                PackDetailsViewModel packDetailsViewModel = (PackDetailsViewModel) this.listener;
                if (uri != null) {
                    CoroutineScope packScope = ViewModelKt.getViewModelScope(packDetailsViewModel);
                    CoroutineDispatcher packDispatcher = Dispatchers.getDefault();
                    // Same pattern as case 0: the PackFileChosen work starts on IO in the view
                    // model's scope, and only for a non-null Uri.
                    BuildersKt.launch(packScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PackFileChosen(packDetailsViewModel, uri, null));
                    return;
                }
                return;
            default:
                int i = TerrariaTransferActivity.DEFAULT_INDEX;
                // The result counts only while the progress state is a PickDirectoryAction; in any
                // other state the Uri is dropped.
                Object value = ((TerrariaTransferActivity) this.listener).getViewModel2().getProgressState().getValue();
                PickDirectoryAction pickDirectoryAction = value instanceof PickDirectoryAction ? (PickDirectoryAction) value : null;
                if (pickDirectoryAction != null) {
                    ((ValueHandler) pickDirectoryAction.callback).invoke(new ResultHolder(uri));
                    return;
                }
                return;
        }
    }

    public final boolean equals(Object obj) {
        // The check is the same in every case: the other object must be both a ValueCallback3 and
        // a ReferenceProvider, and the two described method references must be equal.
        switch (this.classId) {
            case 0:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
            case 1:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
            case 2:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
            default:
                if (!(obj instanceof ValueCallback3) || !(obj instanceof ReferenceProvider)) {
                    return false;
                }
                return asReference().equals(((ReferenceProvider) obj).asReference());
        }
    }

    public final int hashCode() {
        // The hash comes from the described reference, which keeps it consistent with equals; each
        // call builds a new AdaptedFunction.
        switch (this.classId) {
            case 0:
                return asReference().hashCode();
            case 1:
                return asReference().hashCode();
            case 2:
                return asReference().hashCode();
            default:
                return asReference().hashCode();
        }
    }
}
