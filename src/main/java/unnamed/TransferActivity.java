/*
 * startTransfer collects three view-model flows in the lifecycle scope: the external folder, the
 * files state and the event stream. A found folder goes to the subclass through setExternalFiles
 * before the lists are built from getSourceFiles and getTargetFiles. The files state fills or
 * clears the two lists. Events open the picker, dialogs, toasts or the progress dialog, and each
 * answer goes back through viewModel.answer. move rebuilds the files state when a file changes
 * list. onCreate must run before startTransfer, because it registers folderLauncher.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.ExportToTerrariaActivity;
import com.zentano.terlauncher.ui.activities.ImportFromTerrariaActivity;
import com.zentano.terlauncher.ui.activities.TerrariaTransferActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Copies worlds or characters ("transfer_type") between the launcher's folder and the game's data
 * folder, in the direction the subclass gives (0 export, 1 import). The game's folder is the one
 * kept from an earlier pick, or is picked now (the permission is kept); the user chooses the files
 * in the two lists and is asked before a file is replaced.
 */
public abstract class TransferActivity extends TerrariaTransferActivity {
    public final TransferDirection direction;
    public final MultiHolder viewModel2;
    /** The folder picker; registered in onCreate. */
    public ActivityResultLauncher folderLauncher;
    /** The dialog that shows the copy's progress. */
    public final DialogHolder progressDialog = new DialogHolder();

    public TransferActivity(int direction) {
        // Indexes TransferDirection's constants, so a value outside their range throws
        // ArrayIndexOutOfBoundsException here.
        this.direction = TransferDirection.values()[direction];
        // getViewModel2 reads the view model through this holder's getValue and casts it to
        // TransferViewModel.
        this.viewModel2 = new MultiHolder(Reflection.a(TransferViewModel.class), new OwnerProducer(this, 0), new ViewModelFactory(0, this), new OwnerProducer(this, 1));
    }

    /** The game's folder found or picked: the source of an import, the target of an export. */
    public abstract void setExternalFiles(DocumentFile value);

    public abstract DocumentFile getTargetFiles();

    public abstract DocumentFile getSourceFiles();

    @Override
    public final TransferViewModel getViewModel2() {
        return (TransferViewModel) this.viewModel2.getValue();
    }

    /** "Worlds" or "Players", in the launcher's folder and in the game's. */
    public final String getDirectoryName() {
        return getViewModel2().getFolderName();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The view model reads the direction with the transfer type from the screen's extras.
        getIntent().putExtra("transfer_direction", this.direction);
        super.onCreate(bundle);
        // The screens' globalState is handed in here, as the app's component provides it.
        LogFileManager globalState = AppComponentProvider.get(this).getComponent().globalState();
        // Only the two known subclasses receive the state; any other subclass gets none.
        if (this instanceof ExportToTerrariaActivity) {
            ((ExportToTerrariaActivity) this).globalState = globalState;
        } else if (this instanceof ImportFromTerrariaActivity) {
            ((ImportFromTerrariaActivity) this).globalState = globalState;
        }
        // Registered in onCreate because activity result launchers must be registered before the
        // activity starts. The picked tree URI goes to the same UriResultCallback kind 3 that
        // onTerrariaDirChosen uses.
        this.folderLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new UriResultCallback(3, this));
    }

    /**
     * Starts the view model (which finds or asks for the game's folder) and shows its files, its
     * questions and its messages.
     */
    public final void startTransfer() {
        TransferViewModel viewModel = getViewModel2();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // A null folder is ignored. setExternalFiles must run before getSourceFiles and
        // getTargetFiles, because the game's folder is one of the two they return.
        collect(viewModel.getExternalFolder(), scope, folder -> {
            if (folder != null) {
                setExternalFiles((DocumentFile) folder);
                viewModel.showFiles(getSourceFiles(), getTargetFiles());
            }
        });
        // Each collector runs until the lifecycle scope is cancelled; the jobs that launchIn
        // returns are not kept.
        collect(viewModel.getFilesState(), scope, this::showFiles);
        collect(viewModel.getProgressState(), scope, this::showEvent);
    }

    private static void collect(Flow flow, LifecycleCoroutineScope scope, ValueHandler handler) {
        // Adapts the plain handler to the suspend action that onEach expects; the continuation
        // goes unused because the handler never suspends.
        Function2 action = (value, continuation) -> {
            handler.invoke(value);
            return Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
    }

    private void showFiles(Object state) {
        if (state == null) {
            // No folder of the game to copy with.
            finish();
        } else if (state instanceof ImportRequest) {
            ImportRequest request = (ImportRequest) state;
            // The confirm action starts the copy of the chosen files through the view model's
            // transfer.
            setLists((List) request.toInstall, request.source, () -> {
                getViewModel2().transfer();
                return Unit.INSTANCE;
            });
        } else {
            // Any other state, FilesLoading for example, clears both lists.
            resetLists();
        }
    }

    private void showEvent(Object event) {
        TransferViewModel viewModel = getViewModel2();
        if (event instanceof PickDirectoryAction) {
            try {
                // Opens the picker at the event's start URI; the result arrives through
                // folderLauncher's callback.
                this.folderLauncher.launch(((PickDirectoryAction) event).uri);
            } catch (ActivityNotFoundException e) {
                // When no app can pick folders, the exception itself is sent as the answer, so the
                // view model isn't left waiting.
                viewModel.answer.invoke(new ResultHolder(e));
            }
        } else if (event instanceof ConfirmOverwrite) {
            // Through ask, the view model gets true for yes and false for no.
            ask(getString(R.string.file_already_exists_message, ((ConfirmOverwrite) event).fileName), R.string.yes, R.string.no);
        } else if (event instanceof ShowTerrariaDataTransferHint) {
            ask(getString(R.string.terraria_data_transfer_hint, ((ShowTerrariaDataTransferHint) event).appPackageName), R.string.ok, R.string.cancel);
        } else if (event instanceof ErrorMessage) {
            String text = getString(R.string.error_occurred_message, ((ErrorMessage) event).message);
            // The error dialog answers Unit when it closes, so the view model carries on after any
            // error.
            trackDialog(MultiTypeAdapter.showErrorDialog(this, text, () -> {
                viewModel.answer.invoke(Unit.INSTANCE);
                return Unit.INSTANCE;
            }));
        } else if (event instanceof PickedDirectoryInfo) {
            Toast.makeText(this, getString(R.string.terraria_data_folder_picked, ((PickedDirectoryInfo) event).dirName), Toast.LENGTH_SHORT).show();
            // A toast needs no reply from the user, so the answer is sent at once.
            viewModel.answer.invoke(Unit.INSTANCE);
        } else if (event instanceof ImportMessageState.Progress) {
            ImportMessageState.Progress progress = (ImportMessageState.Progress) event;
            // The dialog is built only for the first Progress event. Later events keep its title
            // and only move the bar: Progress(title, 3, 10), for example, sets it to 3 of 10.
            if (progressDialog.dialog == null) {
                Dismissible dialog = new Dismissible(this);
                dialog.setTitleText(getString(progress.message));
                dialog.addProgressBar();
                dialog.makeNonCancelable();
                dialog.show();
                progressDialog.dialog = dialog;
            }
            progressDialog.dialog.setProgress(progress.index, progress.size);
        } else if (event == ImportMessageState.None.INSTANCE) {
            // None closes the progress dialog. Scanning, Scanned and null reach no branch below
            // and change nothing.
            progressDialog.dismiss();
        } else if (event != null && event != ImportMessageState.Scanning.INSTANCE && event != ImportMessageState.Scanned.INSTANCE) {
            // SelectedGamePackage: the picker's start folder, nothing to show.
            viewModel.answer.invoke(Unit.INSTANCE);
        }
    }

    /** A yes / no question; the answer goes to the view model. */
    private void ask(String message, int yes, int no) {
        ValueHandler answer = getViewModel2().answer;
        Dismissible dialog = new Dismissible(this);
        dialog.setMessageText(message);
        // Both buttons answer through the handler read above, so a Boolean is sent whichever one
        // is pressed.
        Dismissible.positiveButton$default(dialog, Integer.valueOf(yes), null, (Function0) () -> {
            answer.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }, 2);
        Dismissible.negativeButton$default(dialog, Integer.valueOf(no), null, (Function0) () -> {
            answer.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }, 2);
        // Made non-cancelable so that the question is left through one of its two answering
        // buttons.
        dialog.makeNonCancelable();
        trackDialog(dialog);
        dialog.show();
    }

    @Override
    public final void onTerrariaDirChosen(Uri uri) {
        // A folder chosen this way goes through the same callback as the picker's result.
        new UriResultCallback(3, this).onValue(uri);
    }

    /** Moves file from the chosen files back to the source list. */
    @Override
    public final void removeFromToInstall(DocumentFile file) {
        move(file, false);
    }

    /** Moves file from the source list to the chosen files. */
    @Override
    public final void removeFromSource(DocumentFile file) {
        move(file, true);
    }

    private void move(DocumentFile file, boolean choose) {
        MutableStateFlow files = getViewModel2().getFilesState();
        Object state = files.getValue();
        // Files can only move while the lists are shown; in any other state nothing happens.
        if (!(state instanceof ImportRequest)) {
            return;
        }
        ImportRequest request = (ImportRequest) state;
        // Both lists are copied, so the state currently held is never changed in place.
        ArrayList chosen = new ArrayList(request.toInstall);
        ArrayList source = new ArrayList(request.source);
        // remove returns false for a file that isn't in the list, which leaves the state as it is.
        // For example, toInstall [A] and source [B, C] with B chosen become [A, B] and [C].
        if (choose ? source.remove(file) : chosen.remove(file)) {
            (choose ? chosen : source).add(file);
            // ImportRequest has no equals of its own, so compareAndSet succeeds only if the same
            // instance is still held; if the state was replaced meanwhile, this move is dropped.
            files.compareAndSet(state, new ImportRequest(chosen, source, request.target));
        }
    }
}
