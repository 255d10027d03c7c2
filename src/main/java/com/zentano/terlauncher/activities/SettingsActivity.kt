/*
 * Shows a settings screen whose whole content is one preference fragment, passing along the
 * starting intent's "open_language_setting" flag as a fragment argument. The fragment reads that
 * flag in onViewCreated, fills the language list from AppLanguages, attaches numbered
 * SettingsPreferenceListener instances and shows the visible-log file path. If Z runs while the
 * flag is set, it opens the language dialog and clears the flag so the dialog appears once.
 * Preferences are looked up on each getter read and throw NullPointerException when missing.
 */
package com.zentano.terlauncher.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.zentano.terlauncher.R
import com.zentano.terlauncher.organisation_objects.RestartOnThemeChangedObserver
import unnamed.ActivityUtils
import unnamed.AppDirectories
import unnamed.AppLanguages
import unnamed.AppSettings
import unnamed.BaseActivity
import unnamed.BasePreferenceFragment
import unnamed.FragmentTransactionRecord
import unnamed.SettingsPreferenceListener

class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setUp(this, 1);
        lifecycleRegistry.addObserver(RestartOnThemeChangedObserver(this))
        setTitle(R.string.settings)
        getCompatActionBar()?.setDisplayHomeAsUpEnabled(true)

        // Android 8.0 only: request a light navigation bar
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            window.decorView.apply {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        // A null fragment manager fails here at once rather than later inside the transaction.
        val manager = getSupportFragmentManager() ?: throw NullPointerException()
        // Defaults to false when the extra is absent, so a plain launch never opens the language
        // dialog.
        val openLanguageSetting = intent.getBooleanExtra("open_language_setting", false)
        FragmentTransactionRecord(manager).apply {
            val fragment = SettingsFragment()
            val args = Bundle()
            args.putBoolean("open_language_setting", openLanguageSetting)
            fragment.arguments = args
            replace(android.R.id.content, fragment)
            commit()
        }
    }

    /**
     * Sends the up arrow through the back dispatcher so it acts like back; returning true marks
     * the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        backPressedDispatcher.onBackPressed()
        return true
    }

    class SettingsFragment: BasePreferenceFragment() {
        /**
         * Starts false and is set from the arguments in onViewCreated.
         */
        var openLanguageSetting = false
        override fun Z() {
            super.Z()
            // Shows the language dialog once if the caller asked for it
            if (this.openLanguageSetting) {
                preferenceManager.showDialog(languagePreference)
                this.openLanguageSetting = false
            }
        }

        override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
            super.onViewCreated(rootView, savedInstanceState)
            val args = requireArguments()
            openLanguageSetting = args.getBoolean("open_language_setting");
            val context = rootView.context

            // Entries and entryValues come from the same list in the same order, so index i of
            // each matches; a language code 3 gets the value "3" beside its display name.
            languagePreference.entries = AppLanguages.supportedLanguages.map {
                AppLanguages.getLanguageName(context, it)
            }.toTypedArray()
            languagePreference.entryValues = AppLanguages.supportedLanguages.map { "${it}" }.toTypedArray()
            languagePreference.summaryProvider = LanguageSummaryProvider
            // Stored as a string to match entryValues; LanguageSummaryProvider turns it back into
            // an int.
            languagePreference.value = AppSettings.appLanguage.get(context).toString()
            languagePreference.onPreferenceChangeListener = SettingsPreferenceListener(0, this);

            val visibleLogEnabledPreference = findPreference(v(R.string.settings_visible_log_enabled))
                ?: throw NullPointerException();
            // The number passed to SettingsPreferenceListener tells this listener apart from the
            // language one, which gets 0.
            visibleLogEnabledPreference.onPreferenceChangeListener = SettingsPreferenceListener(1, this)
            visibleLogPreference.summary = AppDirectories.Companion.getInstance().visibleLogFile.absolutePath
            // The visible-log setting is read once here, so this enabled state reflects it only as
            // of view creation.
            visibleLogPreference.isEnabled = AppSettings.visibleLogEnabled.get(context)
        }

        private object LanguageSummaryProvider : Preference.SummaryProvider<ListPreference> {
            override fun provideSummary(preference: ListPreference): CharSequence {
                // Relies on the value being an integer string, as written at setup and by
                // entryValues; toInt throws otherwise.
                return AppLanguages.getLanguageName(preference.context, preference.value.toInt())
            }
        }

        /**
         * Looked up anew on each read; the cast throws if the preference under this key is not a
         * ListPreference.
         */
        private val languagePreference: ListPreference
            get() {
                return (findPreference(v(R.string.settings_visual_app_language_key))
                    ?: throw NullPointerException()) as ListPreference
            }

        private val visibleLogPreference: Preference
            get() {
                return findPreference(v(R.string.settings_write_visible_log_to_file))
                    ?: throw NullPointerException()
            }
    }
}
