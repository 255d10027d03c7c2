package com.zentano.terlauncher.ui.fragments;

import android.content.Context;
import android.net.Uri;

import com.zentano.terlauncher.R;

import unnamed.BaseViewModel;
import unnamed.ContextProvider;
import unnamed.DocumentTree;
import unnamed.IdleState;
import unnamed.MutableValueState;
import unnamed.RuntimeChecks;
import unnamed.SettingsProvider;
import unnamed.ValueStates;
import unnamed.ValueStream;

public final class AppSettingsViewModel extends BaseViewModel {

    public AppSettingsViewModel(
        Context context,
        ContextProvider localizedContext,
        SettingsProvider settingsProvider
    ) {
        RuntimeChecks.checkParameterNotNull(localizedContext, "localizedContext");
        RuntimeChecks.checkParameterNotNull(settingsProvider, "settingsProvider");
        this.context = context;
        this.localizedContext = localizedContext;
        this.settingsProvider = settingsProvider;
        // Both streams are the mutable states exposed read-side; the fields above must already be
        // initialised, which Java field initialisers guarantee before this body runs.
        terrariaPath = terrariaPathState;
        summary = summaryState;
        refreshSummary();
    }

    public final void refreshSummary() {
        // The summary is always rebuilt from the current settings value, so calling this again
        // after the data path changes refreshes the text.
        Context localizedContext = (Context) this.localizedContext.get();
        Uri uri = (Uri) settingsProvider.terrariaDataPath.getValue();
        String s = "";
        try {
            s = DocumentTree.fromTreeUri(
                context,
                uri
            ).getName();
            // A tree with no name, or a URI that fromTreeUri rejects, leaves an empty directory
            // name in the summary instead of failing.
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

        // Published from the constructor too, so the summary stream holds the formatted text
        // before any observer reads it, not the initial empty string.
        summaryState.updateState(null, summary);
    }

    public final Context context;
    public final ContextProvider localizedContext;
    public final SettingsProvider settingsProvider;
    public final MutableValueState terrariaPathState = ValueStates.of(IdleState.INSTANCE);
    public final ValueStream terrariaPath;
    public final MutableValueState summaryState = ValueStates.of("");
    public final ValueStream summary;

    public interface SettingsListener {}
}
