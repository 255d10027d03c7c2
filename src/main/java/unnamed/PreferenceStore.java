/*
 * Exposes each app setting as a MultiHolder and brings the default SharedPreferences file up to
 * date on construction. The constructor first builds every holder from a context and a pair of
 * providers. It then runs numbered migration steps guarded by a stored "preferences_version",
 * drops obsolete keys, and finally passes each holder to migrateSetting, which writes only where a
 * key is still absent. The version steps and key removals come first so that migrateSetting's
 * presence checks see the converted entries.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * A second instance repeats the whole start-up sequence but changes nothing more: a stored version
 * of 2 skips the numbered steps, removing absent keys does nothing, and migrateSetting returns
 * early for present keys.
 */
public final class PreferenceStore {
  public final MultiHolder<Integer> structureVersion;
  public final MultiHolder<String> licenseSetting;
  public final MultiHolder<UUID> selectedThemeId;
  public final MultiHolder<AppSettings> language;
  public final MultiHolder<Boolean> localeSet;
  public final MultiHolder<Boolean> autoUpdatePacks;
  public final MultiHolder<Boolean> showCheatMenu;
  public final MultiHolder<Integer> teleportHelpShownTimes;
  public final MultiHolder<Boolean> showPreviewSetting;
  public final MultiHolder<Boolean> showCategoriesSetting;
  public final MultiHolder<Boolean> onboardingShown;
  public final MultiHolder<UUID> lastDefaultThemeId;
  public final MultiHolder<Boolean> fullTextureNames;
  public final MultiHolder<Boolean> visibleLogEnabled;
  public final MultiHolder<Boolean> writeLogToFile;
  public final MultiHolder<Boolean> launchFlag;
  public final MultiHolder<Boolean> armorRemappingWarningShown;
  public final MultiHolder<Boolean> packContentsOptionsWarningShown;
  public final MultiHolder<Boolean> packContentsSwitchWarningShown;
  public final MultiHolder<Integer> themeOptionIndex;
  public final MultiHolder<Boolean> launchFinishedSuccessfully;
  public final MultiHolder<Boolean> logoEasterEggFound;
  public final MultiHolder<Uri> folderUriSetting;
  public final MultiHolder<Boolean> showModErrors;
  public final MultiHolder<Boolean> showModsCrashesWarning;
  public final MultiHolder<Boolean> preserveCheatMenuScroll;
  public final MultiHolder<Boolean> confirmDelete;
  public final MultiHolder<Boolean> logSystemErrors;
  public final MultiHolder<Boolean> disableTlModifications;
  public final MultiHolder<Boolean> replaceServicePacksEveryLaunch;
  public final MultiHolder<Boolean> showSystemErrors;
  public final MultiHolder<Boolean> filterModsByDefault;
  public final MultiHolder<Boolean> backgroundTimeFilterApplied;
  public final MultiHolder<Boolean> autoSaveEnabled;
  public final MultiHolder<Boolean> hideNotificationsInGame;
  public final MultiHolder<Boolean> pauseBackgroundMusic;

  // Obsolete keys that are removed from the preferences on every start
  public final List legacyKeys = Arrays.asList(new String[] {
      "developer_mode_enabled",
      "dialog_for_version_13_shown",
      "tl_container_install_pending",
      "search_panel_visible",
      "speed_hack_available",
      "load_mods_from_apps",
      "launchData"
  });


  /**
   * Every field is assigned before any preference is read or written, because the migrateSetting
   * calls at the end read each holder's providers; a holder assigned after them would reach
   * migrateSetting as null.
   */
  public PreferenceStore(Context context) {
    // Here the builder follows the value type: createLegacySetting for the three Integer settings,
    // createSettingWithKeys for the two UUID ones, and createSetting for every Boolean one. The
    // String, AppSettings and Uri settings use a MultiHolder built directly with two Accessor
    // objects.
    structureVersion = ClassUtils.createLegacySetting(context, new SettingsDefaults(6), new SettingsDefaults(8));
    licenseSetting = new MultiHolder(context, new SettingsDefaults(18), new SettingsDefaults(25), new Accessor(2), new Accessor(3), 0);
    selectedThemeId = ClassUtils.createSettingWithKeys(context, new SettingDefaults(7), new SettingDefaults(17));
    language = new MultiHolder(context, new PreferenceFunction(0), new PreferenceFunction(3), new Accessor(10), new Accessor(11), 0);
    localeSet = ClassUtils.createSetting(context, new SettingsDefaults(17), new SettingsDefaults(28));
    autoUpdatePacks = ClassUtils.createSetting(context, new SettingDefaults(9), new SettingDefaults(18));
    showCheatMenu = ClassUtils.createSetting(context, new SettingDefaults(29), new PreferenceFunction(4));
    teleportHelpShownTimes = ClassUtils.createLegacySetting(context, new PreferenceFunction(5), new PreferenceFunction(6));
    showPreviewSetting = ClassUtils.createSetting(context, new PreferenceFunction(7), new SettingsDefaults(7));
    showCategoriesSetting = ClassUtils.createSetting(context, new SettingsDefaults(9), new SettingsDefaults(10));
    onboardingShown = ClassUtils.createSetting(context, new SettingsDefaults(11), new SettingsDefaults(12));
    lastDefaultThemeId = ClassUtils.createSettingWithKeys(context, new SettingsDefaults(13), new SettingsDefaults(14));
    fullTextureNames = ClassUtils.createSetting(context, new SettingsDefaults(15), new SettingsDefaults(16));
    visibleLogEnabled = ClassUtils.createSetting(context, new SettingsDefaults(19), new SettingsDefaults(20));
    writeLogToFile = ClassUtils.createSetting(context, new SettingsDefaults(21), new SettingsDefaults(22));
    launchFlag = ClassUtils.createSetting(context, new SettingsDefaults(23), new SettingsDefaults(24));
    armorRemappingWarningShown = ClassUtils.createSetting(context, new SettingsDefaults(26), new SettingsDefaults(27));
    packContentsOptionsWarningShown = ClassUtils.createSetting(context, new SettingsDefaults(29), new SettingDefaults(0));
    packContentsSwitchWarningShown = ClassUtils.createSetting(context, new SettingDefaults(1), new SettingDefaults(2));
    themeOptionIndex = ClassUtils.createLegacySetting(context, new SettingDefaults(3), new SettingDefaults(4));
    launchFinishedSuccessfully = ClassUtils.createSetting(context, new SettingDefaults(5), new SettingDefaults(6));
    logoEasterEggFound = ClassUtils.createSetting(context, new SettingDefaults(8), new SettingDefaults(10));
    folderUriSetting = new MultiHolder(context, new SettingDefaults(11), new SettingDefaults(12), new Accessor(8), new Accessor(9), 0);
    showModErrors = ClassUtils.createSetting(context, new SettingDefaults(13), new SettingDefaults(14));
    showModsCrashesWarning = ClassUtils.createSetting(context, new SettingDefaults(15), new SettingDefaults(16));
    preserveCheatMenuScroll = ClassUtils.createSetting(context, new SettingDefaults(19), new SettingDefaults(20));
    confirmDelete = ClassUtils.createSetting(context, new SettingDefaults(21), new SettingDefaults(22));
    logSystemErrors = ClassUtils.createSetting(context, new SettingDefaults(23), new SettingDefaults(24));
    disableTlModifications = ClassUtils.createSetting(context, new SettingDefaults(25), new SettingDefaults(26));
    replaceServicePacksEveryLaunch = ClassUtils.createSetting(context, new SettingDefaults(27), new SettingDefaults(28));
    showSystemErrors = ClassUtils.createSetting(context, new PreferenceFunction(1), new PreferenceFunction(2));
    // Read by TerrariaLauncher and PackBrowserViewModel, but not among the code's own setting keys
    // (R.string.settings_*): kept under these keys with these defaults, not shown on the settings screen.
    filterModsByDefault = ClassUtils.createSetting(context, ctx -> "show_mods_warning", ctx -> Boolean.TRUE);
    backgroundTimeFilterApplied = ClassUtils.createSetting(context, ctx -> "background_time_filter_applied", ctx -> Boolean.FALSE);
    autoSaveEnabled = ClassUtils.createSetting(context, ctx -> "auto_save_enabled", ctx -> Boolean.TRUE);
    hideNotificationsInGame = ClassUtils.createSetting(context, ctx -> "hide_notifications_in_game", ctx -> Boolean.FALSE);
    pauseBackgroundMusic = ClassUtils.createSetting(context, ctx -> "pause_background_music", ctx -> Boolean.FALSE);

    // Migrate preferences
    SharedPreferences sharedPrefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getDefaultSharedPreferences(...)");

    String versionKey = "preferences_version";
    // A missing version reads as 0, so a fresh install runs both steps too: the first finds
    // nothing to convert and the second stores NONE for the language.
    int prefsVersion = sharedPrefs.getInt(versionKey, 0);

    // A stored 2 skips migration entirely. 0 runs the 0→1 and 1→2 steps in one pass, 1 runs only
    // the second, and a value above 2 skips the loop and meets the check below.
    if (prefsVersion != 2) {
      int currentVersion = prefsVersion;
      while (currentVersion < 2) {
        if (currentVersion == 0) {
          SharedPreferences prefs = sharedPrefs;
          String oldVersionKey = "structure_version";
          String oldValue = prefs.getString(oldVersionKey, null);
          if (oldValue != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(oldVersionKey);
            // The key held a String, so it is removed and written back as an int under the same
            // name in one edit; the editor applies removals before puts, so "3" ends up stored as
            // int 3. Text that isn't a decimal integer makes parseInt throw out of the constructor
            // before any version is saved.
            editor.putInt(oldVersionKey, Integer.parseInt(oldValue));
            editor.apply();
          }
          // The version advances even when there was no old value to convert.
          currentVersion = 1;
        } else if (currentVersion == 1) {
          SharedPreferences prefs = sharedPrefs;
          // The language key comes from a string resource, so it is read through the context.
          String langKey = context.getString(R.string.settings_app_language_key);
          Intrinsics.checkNotNullExpressionValue(langKey, "getString(...)");
          String oldLang = prefs.getString(langKey, null);
          SharedPreferences.Editor editor = prefs.edit();
          editor.remove(langKey);
          AppSettings newLangValue;
          if (oldLang != null) {
            switch (oldLang) {
              case "ru": newLangValue = AppSettings.RUSSIAN; break;
              case "en": newLangValue = AppSettings.ENGLISH; break;
              case "de": newLangValue = AppSettings.GERMAN; break;
              case "es": newLangValue = AppSettings.SPANISH; break;
              case "zh": newLangValue = AppSettings.SIMPLIFIED_CHINESE; break;
              default: {
                // An unrecognised code is only reported to Crashlytics, wrapped in
                // CrashlyticsUtils.RecordException; start-up goes on and the language falls back
                // to NONE.
                IllegalArgumentException e = new IllegalArgumentException("Unknown old language key: ".concat(oldLang));
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance(...)");
                crashlytics.recordException(new CrashlyticsUtils.RecordException(e));
                newLangValue = AppSettings.NONE;
                break;
              }
            }
          } else {
            newLangValue = AppSettings.NONE;
          }
          // Every branch writes an int, so after this step the key never holds a language code.
          // For example, "de" becomes GERMAN's value, while an unknown code such as "fr" or no
          // value at all becomes NONE's.
          editor.putInt(langKey, newLangValue.value);
          editor.apply();
          currentVersion = 2;
        }
      }

      // Only a stored version above 2 arrives here unequal to 2, because the loop doesn't run
      // then; for example, 3 throws IllegalStateException and nothing after it in the constructor
      // runs.
      if (currentVersion != 2) {
        throw new IllegalStateException("`prefsVersion` must be exactly the same as the `targetVersion`");
      }

      SharedPreferences.Editor editor = sharedPrefs.edit();
      // Saving 2 only after both steps means a step that throws leaves the old version stored, so
      // the steps run again on the next start.
      editor.putInt(versionKey, 2);
      editor.apply();
    }

    // Fetched by the same name, this is the same instance as sharedPrefs, so the values just
    // applied are already visible in memory.
    SharedPreferences sharedPrefs2 = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPrefs2, "getDefaultSharedPreferences(...)");
    SharedPreferences.Editor editor2 = sharedPrefs2.edit();
    for (String legacyKey : (List<String>) legacyKeys) {
      // Removing a key that isn't present changes nothing, so repeating this on each start is
      // harmless.
      editor2.remove(legacyKey);
    }
    editor2.apply();

    // Runs last so the presence checks see the converted and cleaned entries. Each of the 36
    // fields is passed here once, in declaration order; a setting added to the class but left out
    // of this list never has its value stored by this step.
    PreferenceStore.migrateSetting(sharedPrefs2, context, structureVersion);
    PreferenceStore.migrateSetting(sharedPrefs2, context, licenseSetting);
    PreferenceStore.migrateSetting(sharedPrefs2, context, selectedThemeId);
    PreferenceStore.migrateSetting(sharedPrefs2, context, language);
    PreferenceStore.migrateSetting(sharedPrefs2, context, localeSet);
    PreferenceStore.migrateSetting(sharedPrefs2, context, autoUpdatePacks);
    PreferenceStore.migrateSetting(sharedPrefs2, context, showCheatMenu);
    PreferenceStore.migrateSetting(sharedPrefs2, context, teleportHelpShownTimes);
    PreferenceStore.migrateSetting(sharedPrefs2, context, showPreviewSetting);
    PreferenceStore.migrateSetting(sharedPrefs2, context, showCategoriesSetting);
    PreferenceStore.migrateSetting(sharedPrefs2, context, onboardingShown);
    PreferenceStore.migrateSetting(sharedPrefs2, context, lastDefaultThemeId);
    PreferenceStore.migrateSetting(sharedPrefs2, context, fullTextureNames);
    PreferenceStore.migrateSetting(sharedPrefs2, context, visibleLogEnabled);
    PreferenceStore.migrateSetting(sharedPrefs2, context, writeLogToFile);
    PreferenceStore.migrateSetting(sharedPrefs2, context, launchFlag);
    PreferenceStore.migrateSetting(sharedPrefs2, context, armorRemappingWarningShown);
    PreferenceStore.migrateSetting(sharedPrefs2, context, packContentsOptionsWarningShown);
    PreferenceStore.migrateSetting(sharedPrefs2, context, packContentsSwitchWarningShown);
    PreferenceStore.migrateSetting(sharedPrefs2, context, themeOptionIndex);
    PreferenceStore.migrateSetting(sharedPrefs2, context, launchFinishedSuccessfully);
    PreferenceStore.migrateSetting(sharedPrefs2, context, logoEasterEggFound);
    PreferenceStore.migrateSetting(sharedPrefs2, context, folderUriSetting);
    PreferenceStore.migrateSetting(sharedPrefs2, context, showModErrors);
    PreferenceStore.migrateSetting(sharedPrefs2, context, showModsCrashesWarning);
    PreferenceStore.migrateSetting(sharedPrefs2, context, preserveCheatMenuScroll);
    PreferenceStore.migrateSetting(sharedPrefs2, context, confirmDelete);
    PreferenceStore.migrateSetting(sharedPrefs2, context, logSystemErrors);
    PreferenceStore.migrateSetting(sharedPrefs2, context, disableTlModifications);
    PreferenceStore.migrateSetting(sharedPrefs2, context, replaceServicePacksEveryLaunch);
    PreferenceStore.migrateSetting(sharedPrefs2, context, showSystemErrors);
    PreferenceStore.migrateSetting(sharedPrefs2, context, filterModsByDefault);
    PreferenceStore.migrateSetting(sharedPrefs2, context, backgroundTimeFilterApplied);
    PreferenceStore.migrateSetting(sharedPrefs2, context, autoSaveEnabled);
    PreferenceStore.migrateSetting(sharedPrefs2, context, hideNotificationsInGame);
    PreferenceStore.migrateSetting(sharedPrefs2, context, pauseBackgroundMusic);
  }

  // Stores the setting's value from its second provider when its key is not present yet
  public static final void migrateSetting(SharedPreferences prefs, Context context, MultiHolder settingHolder) {
    // sourceB, given the context, yields the key that is checked. Any value already stored under
    // it, whatever its type, is kept, so this never overwrites an existing entry.
    String newLocationKey = (String) ((ContextFunction) settingHolder.sourceB).apply(context);
    if (prefs.contains(newLocationKey)) {
      return;
    }
    // Otherwise the value that sourceC produces for the context is handed to the holder's
    // saveValue.
    Object oldValue = ((ContextFunction) settingHolder.sourceC).apply(context);
    settingHolder.saveValue(oldValue);
  }
}
