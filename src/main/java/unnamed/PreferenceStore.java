package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils$RecordException;

import java.util.List;

/**
 * Builds all setting holders, then migrates the preference file on every start. The order is
 * versioned steps, then removal of legacy keys, then a per-setting copy.
 */
public final class PreferenceStore {
  public final MultiHolder settingB;
  public final MultiHolder settingC;
  public final MultiHolder settingD;
  public final MultiHolder settingE;
  public final MultiHolder settingF;
  public final MultiHolder settingG;
  public final MultiHolder settingH;
  public final MultiHolder settingI;
  public final MultiHolder settingJ;
  public final MultiHolder settingK;
  public final MultiHolder settingL;
  public final MultiHolder settingM;
  public final MultiHolder settingN;
  public final MultiHolder settingO;
  public final MultiHolder settingP;
  public final MultiHolder settingQ;
  public final MultiHolder settingR;
  public final MultiHolder settingS;
  public final MultiHolder settingT;
  public final MultiHolder settingU;
  public final MultiHolder settingV;
  public final MultiHolder settingW;
  public final MultiHolder settingX;
  public final MultiHolder settingY;
  public final MultiHolder settingZ;
  public final MultiHolder settingAa;
  public final MultiHolder settingAb;
  public final MultiHolder settingAc;
  public final MultiHolder settingAd;
  public final MultiHolder settingAe;
  public final MultiHolder settingAf;

  // Obsolete keys that are removed from the preferences on every start
  public final List legacyKeys = Pe.x(new String[] {
      "developer_mode_enabled",
      "dialog_for_version_13_shown",
      "tl_container_install_pending",
      "search_panel_visible",
      "speed_hack_available",
      "load_mods_from_apps",
      "launchData"
  });


  public PreferenceStore(Context context) {
    settingB = ClassUtils.createLegacySetting(context, new SettingsDefaults(6), new SettingsDefaults(8));
    settingC = new MultiHolder(context, new SettingsDefaults(18), new SettingsDefaults(25), new Accessor(2), new Accessor(3), 0);
    settingD = ClassUtils.createSettingWithKeys(context, new SettingDefaults(7), new SettingDefaults(17));
    settingE = new MultiHolder(context, new PreferenceFunction(0), new PreferenceFunction(3), new Accessor(10), new Accessor(11), 0);
    settingF = ClassUtils.createSetting(context, new SettingsDefaults(17), new SettingsDefaults(28));
    settingG = ClassUtils.createSetting(context, new SettingDefaults(9), new SettingDefaults(18));
    settingH = ClassUtils.createSetting(context, new SettingDefaults(29), new PreferenceFunction(4));
    settingI = ClassUtils.createLegacySetting(context, new PreferenceFunction(5), new PreferenceFunction(6));
    settingJ = ClassUtils.createSetting(context, new PreferenceFunction(7), new SettingsDefaults(7));
    settingK = ClassUtils.createSetting(context, new SettingsDefaults(9), new SettingsDefaults(10));
    settingL = ClassUtils.createSetting(context, new SettingsDefaults(11), new SettingsDefaults(12));
    settingM = ClassUtils.createSettingWithKeys(context, new SettingsDefaults(13), new SettingsDefaults(14));
    settingN = ClassUtils.createSetting(context, new SettingsDefaults(15), new SettingsDefaults(16));
    settingO = ClassUtils.createSetting(context, new SettingsDefaults(19), new SettingsDefaults(20));
    settingP = ClassUtils.createSetting(context, new SettingsDefaults(21), new SettingsDefaults(22));
    settingQ = ClassUtils.createSetting(context, new SettingsDefaults(23), new SettingsDefaults(24));
    settingR = ClassUtils.createSetting(context, new SettingsDefaults(26), new SettingsDefaults(27));
    settingS = ClassUtils.createSetting(context, new SettingsDefaults(29), new SettingDefaults(0));
    settingT = ClassUtils.createSetting(context, new SettingDefaults(1), new SettingDefaults(2));
    settingU = ClassUtils.createLegacySetting(context, new SettingDefaults(3), new SettingDefaults(4));
    settingV = ClassUtils.createSetting(context, new SettingDefaults(5), new SettingDefaults(6));
    settingW = ClassUtils.createSetting(context, new SettingDefaults(8), new SettingDefaults(10));
    settingX = new MultiHolder(context, new SettingDefaults(11), new SettingDefaults(12), new Accessor(8), new Accessor(9), 0);
    settingY = ClassUtils.createSetting(context, new SettingDefaults(13), new SettingDefaults(14));
    settingZ = ClassUtils.createSetting(context, new SettingDefaults(15), new SettingDefaults(16));
    settingAa = ClassUtils.createSetting(context, new SettingDefaults(19), new SettingDefaults(20));
    settingAb = ClassUtils.createSetting(context, new SettingDefaults(21), new SettingDefaults(22));
    settingAc = ClassUtils.createSetting(context, new SettingDefaults(23), new SettingDefaults(24));
    settingAd = ClassUtils.createSetting(context, new SettingDefaults(25), new SettingDefaults(26));
    settingAe = ClassUtils.createSetting(context, new SettingDefaults(27), new SettingDefaults(28));
    settingAf = ClassUtils.createSetting(context, new PreferenceFunction(1), new PreferenceFunction(2));

    // Migrate preferences
    SharedPreferences sharedPrefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    Py.e(sharedPrefs, "getDefaultSharedPreferences(...)");

    String versionKey = "preferences_version";
    // A missing version reads as 0, so a fresh install runs every step. Each step leaves absent
    // keys absent, except the language step, which always writes its key.
    int prefsVersion = sharedPrefs.getInt(versionKey, 0);

    // 2 is the current version. A stored version above 2 never enters the loop and reaches the
    // exception below.
    if (prefsVersion != 2) {
      int currentVersion = prefsVersion;
      // Steps run in sequence: from 0 both run, and from 1 only the language step runs.
      while (currentVersion < 2) {
        if (currentVersion == 0) {
          SharedPreferences prefs = sharedPrefs;
          String oldVersionKey = "structure_version";
          // Step 0 turns a string value of structure_version into an int under the same key. A
          // non-numeric value makes Integer.parseInt throw NumberFormatException and aborts
          // construction.
          String oldValue = prefs.getString(oldVersionKey, null);
          if (oldValue != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(oldVersionKey);
            editor.putInt(oldVersionKey, Integer.parseInt(oldValue));
            editor.apply();
          }
          currentVersion = 1;
        } else if (currentVersion == 1) {
          SharedPreferences prefs = sharedPrefs;
          // Step 1 turns the stored language code into the int value of AppSettings.
          String langKey = context.getString(R.string.settings_app_language_key);
          Py.e(langKey, "getString(...)");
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
                // An unknown code does not stop the migration. It is reported to Crashlytics as a
                // non-fatal exception and stored as NONE.
                IllegalArgumentException e = new IllegalArgumentException("Unknown old language key: ".concat(oldLang));
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                Py.e(crashlytics, "getInstance(...)");
                crashlytics.recordException(new CrashlyticsUtils$RecordException(e));
                newLangValue = AppSettings.NONE;
                break;
              }
            }
          } else {
            newLangValue = AppSettings.NONE;
          }
          // Written even when no language was set, so after this step the key always holds an int.
          editor.putInt(langKey, newLangValue.value);
          editor.apply();
          currentVersion = 2;
        }
      }

      if (currentVersion != 2) {
        throw new IllegalStateException("`prefsVersion` must be exactly the same as the `targetVersion`");
      }

      // The version is saved only after every step, so an interrupted migration runs again from
      // the old version.
      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putInt(versionKey, 2);
      editor.apply();
    }

    // Runs on every start. Removing a key that is absent changes nothing.
    SharedPreferences sharedPrefs2 = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    Py.e(sharedPrefs2, "getDefaultSharedPreferences(...)");
    SharedPreferences.Editor editor2 = sharedPrefs2.edit();
    for (String legacyKey : (List<String>) legacyKeys) {
      editor2.remove(legacyKey);
    }
    editor2.apply();

    // Runs after the versioned steps, so each holder sees values already converted to their
    // current types.
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingB);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingC);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingD);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingE);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingF);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingG);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingH);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingI);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingJ);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingK);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingL);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingM);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingN);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingO);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingP);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingQ);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingR);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingS);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingT);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingU);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingV);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingW);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingX);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingY);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingZ);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingAa);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingAb);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingAc);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingAd);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingAe);
    PreferenceStore.migrateSetting(sharedPrefs2, context, settingAf);
  }

  // Stores the setting's value from its second provider when its key is not present yet
  public static final void migrateSetting(SharedPreferences prefs, Context context, MultiHolder settingHolder) {
    // Returns early when the key from sourceB already exists. A stored value is therefore never
    // replaced, and repeating this on every start has no further effect.
    String newLocationKey = (String) ((Ht) settingHolder.sourceB).j(context);
    if (prefs.contains(newLocationKey)) {
      return;
    }
    Object oldValue = ((Ht) settingHolder.sourceC).j(context);
    settingHolder.saveValue(oldValue);
  }
}
