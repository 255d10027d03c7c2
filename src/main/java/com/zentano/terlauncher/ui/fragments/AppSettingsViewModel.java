/*
 * Holds the settings screen state: a summary line that names the chosen Terraria data folder, a
 * log-saving state, and two event streams with one slot each, for dialog errors and short notices.
 * The constructor stores its collaborators and computes the first summary at once. refresh
 * recomputes the summary after a folder reset and posts a notice on pathEvents. Picking a log file
 * starts LogcatExporter on the IO dispatcher, with this view model and the picked URI.
 */
package com.zentano.terlauncher.ui.fragments;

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
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BaseViewModel;
import unnamed.ComponentProvider;
import unnamed.LogFileManager;
import unnamed.LogSavingFinished;
import unnamed.LogcatExporter;
import unnamed.PackRepository;
import unnamed.PreferenceStore;
import unnamed.ResourceStrings;
import unnamed.RuntimeChecks;

public final class AppSettingsViewModel extends BaseViewModel {

    public AppSettingsViewModel(
        Context context,
        ComponentProvider localizedContext,
        PreferenceStore settingsProvider,
        LogFileManager logs,
        ResourceStrings strings,
        PackRepository bonusRegistrar
    ) {
        // Only these two are checked for null here, and refreshSummary, which the constructor
        // calls at its end, reads both.
        RuntimeChecks.checkParameterNotNull(localizedContext, "localizedContext");
        RuntimeChecks.checkParameterNotNull(settingsProvider, "settingsProvider");
        this.context = context;
        this.localizedContext = localizedContext;
        this.settingsProvider = settingsProvider;
        this.logs = logs;
        this.strings = strings;
        this.bonusRegistrar = bonusRegistrar;
        // Public read-only views over the mutable flows; field initializers have already run, so
        // these point at the live flows.
        savingLogFileState = mutableSavingLogFileState;
        terrariaDataPath = mutableTerrariaDataPath;
        // Called last because it needs context, localizedContext and settingsProvider set above,
        // and it writes into mutableTerrariaDataPath.
        refreshSummary();
    }

    /**
     * Builds the folder summary from the stored tree URI: the folder's display name is formatted
     * into the summary string and published on terrariaDataPath. A URI that DocumentFile rejects,
     * or a folder with no name, gives an empty name, so the summary is still shown, just without a
     * folder name.
     */
    public final void refreshSummary() {
        Context localizedContext = (Context) this.localizedContext.get();
        Uri uri = (Uri) settingsProvider.folderUriSetting.get();
        String s = "";
        try {
            s = DocumentFile.fromTreeUri(
                context,
                uri
            ).getName();
            if (s == null) s = "";
        } catch (IllegalArgumentException ignored) {}
        String summary = localizedContext.getString(
            R.string.settings_reset_terraria_data_path_summary,
            s
        );
        RuntimeChecks.checkExpressionNotNull(summary, "localizedContext.getString(\n" +
            "            R.string.settings_reset_terraria_data_path_summary,\n" +
            "            getTerrariaDataDirName()\n" +
            "        )");

        mutableTerrariaDataPath.setValue(summary);
    }

    /** After the Terraria data folder was reset: new summary and a short message. */
    public final void refresh() {
        refreshSummary();
        // pathEvents has no replay and one extra slot that drops the oldest value, so tryEmit
        // never fails; if nothing is collecting at that moment, the text is lost.
        pathEvents.tryEmit(strings.getString(R.string.terraria_data_path_reset));
    }

    /** Writes the system log into the file the user picked. */
    public final void onSystemLogFilePicked(Uri uri) {
        // A null URI starts no work.
        if (uri != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new LogcatExporter(this, uri, null));
        }
    }

    public final Context context;
    public final ComponentProvider localizedContext;
    public final PreferenceStore settingsProvider;
    public final LogFileManager logs;
    public final ResourceStrings strings;
    /** Registers bonus codes (PromoCodeApplyCoroutine). */
    public final PackRepository bonusRegistrar;
    /** Error texts to show in a dialog. */
    public final MutableSharedFlow<Object> messageEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** Texts to show briefly after the Terraria data folder changed. */
    public final MutableSharedFlow<Object> pathEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /**
     * Starts at LogSavingFinished and stays there until something else sets it.
     */
    public final MutableStateFlow<Object> mutableSavingLogFileState = StateFlowKt.MutableStateFlow(LogSavingFinished.INSTANCE);
    public final StateFlow<Object> savingLogFileState;
    public final MutableStateFlow<Object> mutableTerrariaDataPath = StateFlowKt.MutableStateFlow("");
    public final StateFlow<Object> terrariaDataPath;

    public interface SettingsListener {}
}
