package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.ViewModelKt;

import com.zentano.terlauncher.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the settings list: the settings and log paths it shows, the Terraria data folder
 * summary, the state of saving the system log, and messages for the user.
 */
public final class AppSettingsViewModel extends BaseViewModel {
    public final Context context;
    public final PreferenceStore settings;
    public final LogFileManager logs;
    public final ResourceStrings strings;
    /** Error texts to show in a dialog. */
    public final MutableSharedFlow<Object> messageEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** Texts to show briefly after the Terraria data folder changed. */
    public final MutableSharedFlow<Object> pathEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final MutableStateFlow<Object> savingLogFileState = StateFlowKt.MutableStateFlow(LogSavingFinished.INSTANCE);
    /** Summary of the Terraria data folder preference. */
    public final MutableStateFlow<Object> terrariaDataPath = StateFlowKt.MutableStateFlow("");

    public AppSettingsViewModel(Context context, PreferenceStore settings, LogFileManager logs, ResourceStrings strings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.context = context;
        this.settings = settings;
        this.logs = logs;
        this.strings = strings;
        refreshSummary();
    }

    /**
     * Rebuilds the folder summary from the stored folder; a folder without a name, or a URI that
     * is not a document tree, shows an empty name.
     */
    public final void refreshSummary() {
        Uri uri = settings.folderUriSetting.get();
        String name = "";
        try {
            DocumentFile tree = DocumentFile.fromTreeUri(context, uri);
            if (tree != null && tree.getName() != null) {
                name = tree.getName();
            }
        } catch (IllegalArgumentException ignored) {
        }
        terrariaDataPath.setValue(strings.getFormattedString(R.string.settings_reset_terraria_data_path_summary, name));
    }

    /** After the Terraria data folder was reset: new summary and a short message. */
    public final void refresh() {
        refreshSummary();
        pathEvents.tryEmit(strings.getString(R.string.terraria_data_path_reset));
    }

    /** Writes the system log into the file the user picked. */
    public final void onSystemLogFilePicked(Uri uri) {
        if (uri != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new LogcatExporter(this, uri, null));
        }
    }
}
