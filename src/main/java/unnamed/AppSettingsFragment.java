package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.zentano.terlauncher.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Settings screen. Once the view exists it fills the language, log, path, version and shortcut
 * entries, then collects view-model flows for as long as the view lives.
 */
public final class AppSettingsFragment extends BasePreferenceFragment {
    public final MultiHolder viewModelDelegate;
    public final DataHelper dataHelper;

    public boolean openLanguageSettings;
    public ResultLauncher filePickerLauncher;

    public AppSettingsFragment() {
        FragmentSupplier supplier = new FragmentSupplier(2, this);
        ProviderFunction provider = new ProviderFunction(3, this);
        // The view model is resolved lazily. It is first needed in onCreate, when the file picker
        // is registered.
        LazyValue lazy = AppComponentProvider.lazy(LazyMode.NONE, new SuppliedValue(2, provider));
        KotlinClassRef kClass = ReflectionHelper.getClassRef(AppSettingsViewModel.class);
        OwnerFactory clazz = new OwnerFactory(lazy, 2);
        OwnerFactory factory = new OwnerFactory(lazy, 3);
        this.viewModelDelegate = new MultiHolder(kClass, clazz, supplier, factory);
        this.dataHelper = new DataHelper();
    }

    @Override
    public final void onCreatePreferences(String rootKey) {
        PreferenceHost preferenceManager = this.preferenceManager;
        // preferenceManager is set by super.onCreate, so calling this any earlier fails here.
        if (preferenceManager == null) throw new RuntimeException("This should be called after super.onCreate.");

        Context context = requireContext();
        // noCommit stays true while the XML is inflated. It is cleared only after the pending
        // editor has been applied once below.
        preferenceManager.noCommit = true;
        PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, preferenceManager);
        XmlResourceParser pwl = context.getResources().getXml(R.xml.app_preferences);
        PreferenceScreen screen;
        try {
            screen = (PreferenceScreen) inflater.inflate(pwl);
        } finally {
            pwl.close();
        }
        screen.k(preferenceManager);
        Object editor = preferenceManager.editor;
        if (editor != null) ((SharedPreferences.Editor) editor).apply();
        preferenceManager.noCommit = false;
        Preference preference = screen;
        // With a rootKey, only that nested screen is used. A key that finds nothing, or finds
        // something other than a PreferenceScreen, throws.
        if (rootKey != null) {
            preference = screen.z(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(CrashlyticsLogger.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen newScreen = (PreferenceScreen) preference;
        PreferenceGroup oldScreen = (PreferenceScreen) preferenceManager.preferenceScreen;
        // The old screen is detached before it is replaced. The bind message is posted only once
        // the view exists, and hasMessages keeps repeated calls from queueing it twice.
        if (newScreen != oldScreen) {
            if (oldScreen != null) oldScreen.n();
            preferenceManager.preferenceScreen = newScreen;
            if (newScreen != null) {
                this.hasScreen = true;
                if (viewCreated) {
                    Handler handler = this.bindHandler;
                    if (!handler.hasMessages(1)) handler.obtainMessage(1).sendToTarget();
                }
            }
        }
    }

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
        // Registered in onCreate, before the fragment starts, as registerForActivityResult
        // requires. The picker accepts text/plain, and its result goes to the callback holding the
        // view model.
        this.filePickerLauncher = (ResultLauncher) registerForActivityResult(
            new FilePickerContract("text/plain"),
            new UriResultCallback(0, getViewModel())
        );
    }

    @Override
    public final void onResume() {
        // Sets the flag the base class checks after onResume, instead of calling super.onResume().
        this.superCalled = true;
        // The language dialog opens once per request. Clearing the flag stops later resumes from
        // reopening it.
        if (this.openLanguageSettings) {
            preferenceManager.displayPreferenceDialog(getLanguagePreference());
            this.openLanguageSettings = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // checked exceptions such as the one from getPackageInfo are rethrown unchanged
        try {
            NullChecks.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            DataHelper dataHelper = this.dataHelper;
            dataHelper.getClass();
            ViewLifecycleHolder viewLifecycleOwner = getViewLifecycleOwner();
            viewLifecycleOwner.initialize();
            dataHelper.bindToLifecycle(viewLifecycleOwner.lifecycle);
            // Read again every time the view is created. requireArguments throws if the fragment
            // has no arguments.
            this.openLanguageSettings = requireArguments().getBoolean("open_language_setting");
            ListPreference languagePreference = getLanguagePreference();
            // Entries (display names) and entry values (ids as strings) are built from the same
            // list in the same order. Index i in one therefore matches index i in the other.
            ArrayList languages = AppLanguages.supportedLanguages;
            int collectionSizeOrDefault = CollectionsKt2.collectionSizeOrDefault(languages, 10);
            ArrayList destination = new ArrayList(collectionSizeOrDefault);
            for (AppSettings s : (ArrayList<AppSettings>) languages) {
                Locale defaultLocale = AppLanguages.defaultLocale;
                Context context = view.getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                destination.add(AppLanguages.getLanguageName(context, s));
            }
            Object[] array = destination.toArray(new String[0]);
            languagePreference.B((CharSequence[]) array);
            ListPreference languagePreference2 = getLanguagePreference();
            ArrayList languages2 = AppLanguages.supportedLanguages;
            int collectionSizeOrDefault2 = CollectionsKt2.collectionSizeOrDefault(languages2, 10);
            ArrayList destination2 = new ArrayList(collectionSizeOrDefault2);
            for (AppSettings s : (ArrayList<AppSettings>) languages2) {
                destination2.add(String.valueOf(s.id));
            }
            Object[] array2 = destination2.toArray(new String[0]);
            languagePreference2.f0 = (CharSequence[]) array2;
            Preference languagePreference3 = getLanguagePreference();
            languagePreference3.W = new MultiRoleAdapter(1);
            languagePreference3.h();
            // The selected value is the current language id as a string, so it matches one of the
            // entry values set above.
            getLanguagePreference().C(String.valueOf(((AppSettings) getViewModel().settings.appLanguage.get()).id));
            getLanguagePreference().e = new PreferenceClickHandler(this, 5);
            Preference key = findPreference(getString(R.string.settings_visual_bonus_code));
            NullChecks.checkNotNull(key);
            ((EditTextPreference) key).e = new PreferenceClickHandler(this, 6);
            Preference key2 = findPreference(getString(R.string.settings_visible_log_enabled));
            NullChecks.checkNotNull(key2);
            key2.e = new PreferenceClickHandler(this, 0);
            Preference key3 = findPreference(getString(R.string.settings_write_visible_log_to_file));
            NullChecks.checkNotNull(key3);
            key3.w(getViewModel().logs.logFile.getAbsolutePath());
            Preference key4 = findPreference(getString(R.string.settings_write_visible_log_to_file));
            NullChecks.checkNotNull(key4);
            key4.u((Boolean) getViewModel().settings.writeLogToFile.get());
            Preference srt = findPreference(getString(R.string.settings_log_system_errors));
            NullChecks.checkNotNull(srt);
            srt.u((Boolean) getViewModel().settings.writeLogToFile.get());
            Preference key5 = findPreference(getString(R.string.settings_visual_reset_terraria_data_path));
            NullChecks.checkNotNull(key5);
            key5.f = new PreferenceClickHandler(this, 1);
            Preference key6 = findPreference(getString(R.string.settings_visual_save_system_logs_to_file));
            NullChecks.checkNotNull(key6);
            key6.f = new PreferenceClickHandler(this, 2);
            Preference key7 = findPreference(getString(R.string.settings_visual_app_version));
            NullChecks.checkNotNull(key7);
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            Object[] args = { packageInfo.versionName };
            String version = getResources().getString(R.string.version, args);
            // The summary is replaced, and a refresh requested, only when the text differs.
            if (!TextUtils.equals(version, key7.h)) {
                key7.h = version;
                key7.h();
            }
            Preference licenses = findPreference(getString(R.string.settings_visual_software_licenses));
            NullChecks.checkNotNull(licenses);
            licenses.f = new PreferenceClickHandler(this, 3);

            String appPackageName = requireContext().getPackageName();
            Preference preference = findPreference(getString(R.string.settings_launch_terraria_support));
            NullChecks.checkNotNull(preference);
            // The summary ends with an adb command that starts MainActivity of this package with
            // restart_for_mods set to true.
            preference.w(getString(R.string.settings_launch_terraria_support_summary)
                    + ":\nadb shell am start -n " + appPackageName
                    + "/com.zentano.terlauncher.ui.activities.MainActivity --ez \"restart_for_mods\" true");
            Object systemService = ContextServices.getSystemService(requireContext(), ShortcutManager.class);
            NullChecks.checkNotNull(systemService);
            boolean isRequestPinShortcutSupported = ((ShortcutManager) systemService).isRequestPinShortcutSupported();
            Preference preference2 = findPreference(getString(R.string.settings_visual_add_shortcut_to_home_screen));
            NullChecks.checkNotNull(preference2);
            // Flag w follows pin-shortcut support. On a change, the pending sync runnable is
            // removed before posting, so only one stays queued.
            if (preference2.w != isRequestPinShortcutSupported) {
                preference2.w = isRequestPinShortcutSupported;
                PreferenceListAdapter helper = preference2.R;
                if (helper != null) {
                    Handler handler = helper.handler;
                    Runnable runnable = helper.syncRunnable;
                    handler.removeCallbacks(runnable);
                    handler.post(runnable);
                }
            }
            // The click handler is attached only when pinning is supported.
            if (isRequestPinShortcutSupported) {
                Preference add = findPreference(getString(R.string.settings_visual_add_shortcut_to_home_screen));
                NullChecks.checkNotNull(add);
                add.f = new PreferenceClickHandler(this, 4);
            }
            Preference debugCategory = findPreference(getString(R.string.settings_header_debug_key));
            NullChecks.checkNotNull(debugCategory);
            Preference category = (PreferenceCategory) debugCategory;
            // Flag w is always left false for the debug category. A change posts the same single
            // sync as above.
            if (category.w) {
                category.w = false;
                PreferenceListAdapter helper = category.R;
                if (helper != null) {
                    Handler handler = helper.handler;
                    Runnable runnable = helper.syncRunnable;
                    handler.removeCallbacks(runnable);
                    handler.post(runnable);
                }
            }
            // All four collectors are launched in the scope taken from the view lifecycle owner,
            // not the fragment's own lifecycle.
            LifecycleScopeRef flowCollector = ValueDecoder.lifecycleScope(getViewLifecycleOwner());
            MutableEventFlow mutableEventFlow = getViewModel().messageEvents;
            StringSuspendLambda fragment = new StringSuspendLambda(this, null);
            FlowCollectorAdapter collector = new FlowCollectorAdapter(mutableEventFlow, 29, fragment);
            AppSettingsViewModel appSettingsViewModel = getViewModel();
            UiStateHandler handler = new UiStateHandler(this, AppSettingsFragment.class, "onSavingLogFileStateChanged", "onSavingLogFileStateChanged(Lcom/zentano/terlauncher/ui/fragments/AppSettingsViewModel$SavingLogFileState;)V", 4);
            ObservableState stateFlowImpl = appSettingsViewModel.savingLogFileState;
            FlowCollectorAdapter collector2 = new FlowCollectorAdapter(stateFlowImpl, 29, handler);
            AppSettingsViewModel appSettingsViewModel2 = getViewModel();
            Preference key8 = findPreference(getString(R.string.settings_visual_reset_terraria_data_path));
            NullChecks.checkNotNull(key8);
            UiStateHandler handler2 = new UiStateHandler(key8, Preference.class, "setSummary", "setSummary(Ljava/lang/CharSequence;)V", 5);
            ObservableState stateFlowImpl2 = appSettingsViewModel2.terrariaDataPath;
            FlowCollectorAdapter collector3 = new FlowCollectorAdapter(stateFlowImpl2, 29, handler2);
            MutableEventFlow mutableEventFlow2 = getViewModel().pathEvents;
            PathSuspendLambda fragment2 = new PathSuspendLambda(this, null);
            FlowCollectorAdapter collector4 = new FlowCollectorAdapter(mutableEventFlow2, 29, fragment2);
            FlowLaunchers.collectAll(flowCollector, collector, collector2, collector3, collector4);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that declares none. The
     * return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
