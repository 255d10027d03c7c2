package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.fragments.AppSettingsViewModel;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * One handler per preference. action picks the behaviour: on a click, 1 resets the folder, 2 opens
 * the log picker, 3 shows the settings dialog, and any other value pins a shortcut; on a change,
 * 0 follows the visible log switch, 5 switches the app language and 6 checks and registers a bonus code.
 */
public final class PreferenceClickHandler implements PreferenceCallback {
    public final int action;
    public final AppSettingsFragment host;

    public PreferenceClickHandler(AppSettingsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        onPreferenceChanged(preference);
        return true;
    }

    /** Whether the new value is kept. */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AppSettingsFragment appSettingsFragment = this.host;
        switch (this.action) {
            case 0: {
                // Writing the visible log to a file, and logging system errors into it, are only
                // offered while the visible log is on (the two entries the fragment enables from it).
                for (int key : new int[]{R.string.settings_write_visible_log_to_file, R.string.settings_log_system_errors}) {
                    Preference dependent = appSettingsFragment.findPreference(appSettingsFragment.getString(key));
                    if (dependent != null) {
                        dependent.setEnabled((Boolean) newValue);
                    }
                }
                return true;
            }
            case 5: {
                // The list holds language values as text; the new language takes effect once the
                // screen is recreated with a context in that language.
                AppSettings language = AppSettings.fromValue(Integer.parseInt((String) newValue));
                appSettingsFragment.getViewModel().settingsProvider.language.saveValue(language);
                appSettingsFragment.requireActivity().recreate();
                return true;
            }
            case 6: {
                try {
                    UUID code = UUID.fromString(String.valueOf(newValue).trim());
                    // A code in UUID form is registered, with its dialogs, for as long as the view lives.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(appSettingsFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> PromoCodeApplyCoroutineKt.applyPromoCode(appSettingsFragment, code, (Continuation) continuation));
                    return true;
                } catch (IllegalArgumentException e) {
                    Toast.makeText(appSettingsFragment.requireContext(), R.string.bonus_code_invalid, Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            default:
                return true;
        }
    }

    @Override
    public void onPreferenceChanged(Preference preference) {
        int action = this.action;
        AppSettingsFragment appSettingsFragment = this.host;
        switch (action) {
            case 1:
                AppSettingsViewModel viewModel = appSettingsFragment.getViewModel();
                PreferenceStore preferenceStore = viewModel.settingsProvider;
                Uri value = (Uri) preferenceStore.folderUriSetting.get();
                // Releasing a permission that is no longer held throws SecurityException. That is
                // ignored so the folder setting is still reset and the view model refreshed.
                try {
                    viewModel.context.getContentResolver().releasePersistableUriPermission(value, 3);
                } catch (SecurityException unused) {
                }
                MultiHolder setting = preferenceStore.folderUriSetting;
                setting.saveValue(((ContextFunction) setting.sourceC).apply((Context) setting.sourceA));
                viewModel.refresh();
                return;
            case 2:
                ActivityResultLauncher launcher = appSettingsFragment.systemLogFilePickerLauncher;
                // The launcher must be registered before the first click; if it is missing, this
                // branch fails instead of returning.
                if (launcher != null) {
                    // Suggested file name for the exported log.
                    launcher.launch("log.txt");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("systemLogFilePickerLauncher");
                    throw null;
                }
            case 3:
                SettingsDialogFragment.Companion.getClass();
                new SettingsDialogFragment().showDialog(appSettingsFragment.getParentFragmentManager(), null);
                return;
            default:
                Object service = ContextServices.getSystemService(appSettingsFragment.requireContext(), ShortcutManager.class);
                Intrinsics.checkNotNull(service);
                ShortcutManager manager = (ShortcutManager) service;
                ShortcutHelper.prepare();
                ShortcutInfo build = ShortcutHelper.newShortcutBuilder(appSettingsFragment.requireContext()).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                ShortcutPinner.requestPin(manager, build);
                return;
        }
    }
}
