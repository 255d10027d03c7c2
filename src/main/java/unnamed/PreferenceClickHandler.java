package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;

import androidx.preference.Preference;

/**
 * One handler per preference. action picks the behaviour: 1 resets the folder, 2 opens the log
 * picker, 3 shows the settings dialog, and any other value pins a shortcut.
 */
public final class PreferenceClickHandler implements PreferenceCallback {
    public final int action;
    public final AppSettingsFragment host;

    public PreferenceClickHandler(AppSettingsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onPreferenceChanged(Preference preference) {
        int action = this.action;
        AppSettingsFragment appSettingsFragment = this.host;
        switch (action) {
            case 1:
                SettingsViewModel viewModel = appSettingsFragment.getViewModel();
                PreferenceStore preferenceStore = viewModel.preferences;
                Uri value = (Uri) preferenceStore.folderUriSetting.get();
                // Releasing a permission that is no longer held throws SecurityException. That is
                // ignored so the folder setting is still reset and the view model refreshed.
                try {
                    viewModel.appContext.getContentResolver().releasePersistableUriPermission(value, 3);
                } catch (SecurityException unused) {
                }
                MultiHolder setting = preferenceStore.folderUriSetting;
                setting.saveValue(((Ht) setting.defaultProvider).j((Context) setting.appContext));
                viewModel.refresh();
                return;
            case 2:
                ResultLauncher launcher = appSettingsFragment.systemLogFilePickerLauncher;
                // The launcher must be registered before the first click; if it is missing, this
                // branch fails instead of returning.
                if (launcher != null) {
                    // Suggested file name for the exported log.
                    launcher.launch("log.txt");
                    return;
                } else {
                    Py.k("systemLogFilePickerLauncher");
                    throw null;
                }
            case 3:
                SettingsDialogFragment.Companion.getClass();
                new SettingsDialogFragment().showDialog(appSettingsFragment.fragmentManager(), null);
                return;
            default:
                Object service = ContextServices.getService(appSettingsFragment.requireHostContext(), ShortcutManager.class);
                Py.c(service);
                ShortcutManager manager = (ShortcutManager) service;
                ShortcutHelper.prepare();
                ShortcutInfo build = ShortcutHelper.newShortcutBuilder(appSettingsFragment.requireHostContext()).build();
                Py.e(build, "build(...)");
                ShortcutPinner.requestPin(manager, build);
                return;
        }
    }
}
