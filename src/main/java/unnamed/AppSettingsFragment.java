/*
 * A settings screen that loads R.xml.app_preferences, fills the language list from
 * AppLanguages.supportedLanguages, sets listeners, summaries and enabled or visible states on
 * single preferences, and collects four AppSettingsViewModel flows. The view model is built lazily
 * through viewModelDelegate and read with getViewModel. onCreate registers a text/plain file
 * picker whose result goes to a callback bound to the view model. onViewCreated reads the
 * "open_language_setting" argument into openLanguageSettings. onResume, which runs after it, opens
 * the language dialog once and clears that flag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.fragments.AppSettingsViewModel;

import java.util.ArrayList;
import java.util.Locale;

import kotlinx.coroutines.flow.Flow;

public final class AppSettingsFragment extends PreferenceFragmentCompat {
    /**
     * Built in the constructor from the view model's class reference plus owner and factory
     * suppliers; getViewModel casts its getValue result to AppSettingsViewModel.
     */
    public final MultiHolder viewModelDelegate;
    public final DialogHolder dataHelper;

    /**
     * Set from the fragment arguments in onViewCreated and reset to false in onResume, so one
     * request opens the language dialog at most once, not on every later resume.
     */
    public boolean openLanguageSettings;
    /**
     * Assigned in onCreate; androidx requires registerForActivityResult to be called before the
     * fragment is created, which is why it is not done in onViewCreated or a click handler.
     */
    public ActivityResultLauncher systemLogFilePickerLauncher;

    public AppSettingsFragment() {
        FragmentSupplier supplier = new FragmentSupplier(2, this);
        ProviderFunction provider = new ProviderFunction(3, this);
        // One lazy value feeds both OwnerFactory instances below, so they share a single provider
        // built from this fragment.
        LazyValue lazy = AppComponentProvider.lazy(LazyMode.NONE, new SuppliedValue(2, provider));
        kotlin.jvm.internal.ClassReference kClass = ReflectionHelper.getClassRef(AppSettingsViewModel.class);
        OwnerFactory clazz = new OwnerFactory(lazy, 2);
        OwnerFactory factory = new OwnerFactory(lazy, 3);
        this.viewModelDelegate = new MultiHolder(kClass, clazz, supplier, factory);
        this.dataHelper = new DialogHolder();
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // With a rootKey, only that nested screen is used; a key that finds no PreferenceScreen
        // throws.
        setPreferencesFromResource(R.xml.app_preferences, rootKey);
    }

    /**
     * Throws through checkNotNull if the key is missing from the loaded XML, and throws
     * ClassCastException if that key is not a ListPreference.
     */
    public final ListPreference getLanguagePreference() {
        Preference key = findPreference(getString(R.string.settings_visual_app_language_key));
        NullChecks.checkNotNull(key);
        return (ListPreference) key;
    }

    public final AppSettingsViewModel getViewModel() {
        return (AppSettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is limited to the "text/plain" MIME type; the picked Uri goes to a
        // UriResultCallback holding the view model.
        this.systemLogFilePickerLauncher = registerForActivityResult(
            new FilePickerContract("text/plain"),
            new UriResultCallback(0, getViewModel())
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.openLanguageSettings) {
            // showDialog opens the list's selection dialog directly; the flag is cleared after it
            // so the next resume does not open it again.
            getPreferenceManager().showDialog(getLanguagePreference());
            this.openLanguageSettings = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // checked exceptions such as the one from getPackageInfo are rethrown unchanged
        try {
            NullChecks.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            DialogHolder dataHelper = this.dataHelper;
            dataHelper.getClass();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Binds the helper to the view lifecycle, not the fragment lifecycle, so it follows
            // each view creation and destruction.
            dataHelper.bindToLifecycle(viewLifecycleOwner.getLifecycle());
            // requireArguments throws when the fragment has no arguments bundle; a bundle without
            // the key yields false.
            this.openLanguageSettings = requireArguments().getBoolean("open_language_setting");
            ListPreference languagePreference = getLanguagePreference();
            ArrayList languages = AppLanguages.supportedLanguages;
            // The list size is used as the capacity; 10 is only the fallback for something that is
            // not a collection.
            int collectionSizeOrDefault = CollectionsKt2.collectionSizeOrDefault(languages, 10);
            ArrayList destination = new ArrayList(collectionSizeOrDefault);
            // Display names are built in the same order as the entry values below; ListPreference
            // pairs entries and entry values by index, so both loops must walk the same list.
            for (AppSettings s : (ArrayList<AppSettings>) languages) {
                Locale defaultLocale = AppLanguages.defaultLocale;
                Context context = view.getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                destination.add(AppLanguages.getLanguageName(context, s));
            }
            Object[] array = destination.toArray(new String[0]);
            languagePreference.setEntries((CharSequence[]) array);
            ListPreference languagePreference2 = getLanguagePreference();
            ArrayList languages2 = AppLanguages.supportedLanguages;
            int collectionSizeOrDefault2 = CollectionsKt2.collectionSizeOrDefault(languages2, 10);
            ArrayList destination2 = new ArrayList(collectionSizeOrDefault2);
            for (AppSettings s : (ArrayList<AppSettings>) languages2) {
                // Each entry value is the language's value field as a string, which is also the
                // form setValue uses below.
                destination2.add(String.valueOf(s.value));
            }
            Object[] array2 = destination2.toArray(new String[0]);
            languagePreference2.setEntryValues((CharSequence[]) array2);
            Preference languagePreference3 = getLanguagePreference();
            languagePreference3.setSummaryProvider(new MultiRoleAdapter(1));
            // Selects the stored language by matching its value string against the entry values
            // set just above; a stored value that is in no entry leaves no entry chosen.
            getLanguagePreference().setValue(String.valueOf(((AppSettings) getViewModel().settingsProvider.language.get()).value));
            getLanguagePreference().setOnPreferenceChangeListener(new PreferenceClickHandler(this, 5));
            Preference key = findPreference(getString(R.string.settings_visual_bonus_code));
            NullChecks.checkNotNull(key);
            ((EditTextPreference) key).setOnPreferenceChangeListener(new PreferenceClickHandler(this, 6));
            Preference key2 = findPreference(getString(R.string.settings_visible_log_enabled));
            NullChecks.checkNotNull(key2);
            key2.setOnPreferenceChangeListener(new PreferenceClickHandler(this, 0));
            Preference key3 = findPreference(getString(R.string.settings_write_visible_log_to_file));
            NullChecks.checkNotNull(key3);
            // The summary shows the absolute path of the view model's log file.
            key3.setSummary(getViewModel().logs.logFile.getAbsolutePath());
            Preference key4 = findPreference(getString(R.string.settings_write_visible_log_to_file));
            NullChecks.checkNotNull(key4);
            // Both the write-to-file and the system-error preferences start enabled only when the
            // stored visible-log setting is true.
            key4.setEnabled((Boolean) getViewModel().settingsProvider.visibleLogEnabled.get());
            Preference srt = findPreference(getString(R.string.settings_log_system_errors));
            NullChecks.checkNotNull(srt);
            srt.setEnabled((Boolean) getViewModel().settingsProvider.visibleLogEnabled.get());
            Preference key5 = findPreference(getString(R.string.settings_visual_reset_terraria_data_path));
            NullChecks.checkNotNull(key5);
            key5.setOnPreferenceClickListener(new PreferenceClickHandler(this, 1));
            Preference key6 = findPreference(getString(R.string.settings_visual_save_system_logs_to_file));
            NullChecks.checkNotNull(key6);
            key6.setOnPreferenceClickListener(new PreferenceClickHandler(this, 2));
            Preference key7 = findPreference(getString(R.string.settings_visual_app_version));
            NullChecks.checkNotNull(key7);
            // getPackageInfo throws a checked NameNotFoundException; it leaves through the catch
            // below without being wrapped.
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            Object[] args = { packageInfo.versionName };
            String version = getResources().getString(R.string.version, args);
            // The summary is replaced only when the formatted version text differs from the
            // current one.
            if (!TextUtils.equals(version, key7.getSummary())) {
                key7.setSummary(version);
            }
            Preference licenses = findPreference(getString(R.string.settings_visual_software_licenses));
            NullChecks.checkNotNull(licenses);
            licenses.setOnPreferenceClickListener(new PreferenceClickHandler(this, 3));

            String appPackageName = requireContext().getPackageName();
            Preference preference = findPreference(getString(R.string.settings_launch_terraria_support));
            NullChecks.checkNotNull(preference);
            // Builds an adb command from the real package name, so the summary stays correct if
            // the package name changes.
            preference.setSummary(getString(R.string.settings_launch_terraria_support_summary)
                    + ":\nadb shell am start -n " + appPackageName
                    + "/com.zentano.terlauncher.ui.activities.MainActivity --ez \"restart_for_mods\" true");
            // checkNotNull throws if the device returns no ShortcutManager, before
            // isRequestPinShortcutSupported is called.
            Object systemService = ContextServices.getSystemService(requireContext(), ShortcutManager.class);
            NullChecks.checkNotNull(systemService);
            boolean isRequestPinShortcutSupported = ((ShortcutManager) systemService).isRequestPinShortcutSupported();
            Preference preference2 = findPreference(getString(R.string.settings_visual_add_shortcut_to_home_screen));
            NullChecks.checkNotNull(preference2);
            // Visibility follows pin-shortcut support; setVisible re-syncs the list once.
            if (preference2.isVisible() != isRequestPinShortcutSupported) {
                preference2.setVisible(isRequestPinShortcutSupported);
            }
            // The click listener is attached only when the preference is visible.
            if (isRequestPinShortcutSupported) {
                Preference add = findPreference(getString(R.string.settings_visual_add_shortcut_to_home_screen));
                NullChecks.checkNotNull(add);
                add.setOnPreferenceClickListener(new PreferenceClickHandler(this, 4));
            }
            Preference debugCategory = findPreference(getString(R.string.settings_header_debug_key));
            NullChecks.checkNotNull(debugCategory);
            Preference category = (PreferenceCategory) debugCategory;
            // The debug category is always hidden.
            if (category.isVisible()) {
                category.setVisible(false);
            }
            // This scope belongs to the view lifecycle owner, so it is cancelled when the view is
            // destroyed, not when the fragment is.
            LifecycleCoroutineScope flowCollector = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
            Flow mutableEventFlow = getViewModel().messageEvents;
            StringSuspendLambda fragment = new StringSuspendLambda(this, null);
            FlowCollectorAdapter collector = new FlowCollectorAdapter(mutableEventFlow, 29, fragment);
            AppSettingsViewModel appSettingsViewModel = getViewModel();
            // Wraps this fragment's onSavingLogFileStateChanged method as the handler for each
            // savingLogFileState value.
            UiStateHandler handler = new UiStateHandler(this, AppSettingsFragment.class, "onSavingLogFileStateChanged", "onSavingLogFileStateChanged(Lcom/zentano/terlauncher/ui/fragments/AppSettingsViewModel$SavingLogFileState;)V", 4);
            Flow stateFlowImpl = appSettingsViewModel.savingLogFileState;
            FlowCollectorAdapter collector2 = new FlowCollectorAdapter(stateFlowImpl, 29, handler);
            AppSettingsViewModel appSettingsViewModel2 = getViewModel();
            Preference key8 = findPreference(getString(R.string.settings_visual_reset_terraria_data_path));
            NullChecks.checkNotNull(key8);
            // Each terrariaDataPath value is passed straight to setSummary on the reset-path
            // preference.
            UiStateHandler handler2 = new UiStateHandler(key8, Preference.class, "setSummary", "setSummary(Ljava/lang/CharSequence;)V", 5);
            Flow stateFlowImpl2 = appSettingsViewModel2.terrariaDataPath;
            FlowCollectorAdapter collector3 = new FlowCollectorAdapter(stateFlowImpl2, 29, handler2);
            Flow mutableEventFlow2 = getViewModel().pathEvents;
            PathSuspendLambda fragment2 = new PathSuspendLambda(this, null);
            FlowCollectorAdapter collector4 = new FlowCollectorAdapter(mutableEventFlow2, 29, fragment2);
            // All four collectors start in the same view lifecycle scope.
            FlowLaunchers.collectAll(flowCollector, collector, collector2, collector3, collector4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
     * method never returns, and its return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
