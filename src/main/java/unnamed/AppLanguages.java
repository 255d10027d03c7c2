/*
 * Translates between the app's language setting (AppSettings entries), device locale codes, Java
 * Locale objects and display names. parseLanguage maps language, country and script codes to a
 * setting and falls back to ENGLISH for any unmatched language. toLocale and getLanguageName map a
 * setting back to a Locale or a string resource, and both reject NONE. supportedLanguages is built
 * once at class load and lists every setting except NONE, in enum declaration order.
 * getLocalizedResources stands apart: it yields resources for a language code without changing the
 * caller's context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.zentano.terlauncher.R;

import java.util.ArrayList;
import java.util.Locale;

public abstract class AppLanguages {
    /**
     * Shared instances that toLocale returns for settings that have no ready-made constant in
     * java.util.Locale.
     */
    public static final Locale russianLocale = new Locale("ru");
    public static final Locale spanishLocale = new Locale("es");
    public static final Locale brazilPortugueseLocale = new Locale("pt", "BR");
    public static final Locale polishLocale = new Locale("pl");
    public static final Locale finnishLocale = new Locale("fi");
    public static final Locale ukrainianLocale = new Locale("uk");
    public static final Locale turkishLocale = new Locale("tr");
    public static final Locale indonesianLocale = new Locale("in");
    /** The locale that unknown device languages fall back to. */
    public static final Locale defaultLocale = Locale.ENGLISH;
    /**
     * Raw-typed list whose elements are AppSettings entries; assigned once by the static
     * initializer below.
     */
    public static final ArrayList supportedLanguages;

    static {
        // Every language except NONE
        AppSettings[] entries = AppSettings.values();
        ArrayList list = new ArrayList<>();
        for (AppSettings language : entries) {
            // Leaving NONE out means toLocale and getLanguageName accept each listed entry; both
            // throw IllegalArgumentException for NONE.
            if (language != AppSettings.NONE) {
                list.add(language);
            }
        }
        supportedLanguages = list;
    }

    /**
     * Only the language code picks the branch; country is read only for "pt" and "zh", and script
     * only for "zh". Codes are compared case-sensitively, and the language must not be null, since
     * a switch on a null String throws NullPointerException.
     */
    public static AppSettings parseLanguage(String language, String country, String script) {
        switch (language) {
            case "en":
                return AppSettings.ENGLISH;
            case "ru":
                return AppSettings.RUSSIAN;
            case "de":
                return AppSettings.GERMAN;
            case "es":
                return AppSettings.SPANISH;
            case "ko":
                return AppSettings.KOREAN;
            case "pl":
                return AppSettings.POLISH;
            case "fi":
                return AppSettings.FINNISH;
            case "uk":
                return AppSettings.UKRAINIAN;
            case "tr":
                return AppSettings.TURKISH;
            case "in":
                return AppSettings.INDONESIAN;
            case "pt":
                return country.equals("BR") ? AppSettings.PORTUGUESE_BRAZIL : AppSettings.PORTUGUESE_BRAZIL;
            // For Chinese an explicit script wins: "Hans" gives simplified and "Hant" gives
            // traditional. Otherwise the region decides: ("zh", "TW") gives TRADITIONAL_CHINESE,
            // while ("zh", "MO") reaches the default and gives SIMPLIFIED_CHINESE.
            case "zh":
                if (script.equals("Hans")) {
                    return AppSettings.SIMPLIFIED_CHINESE;
                }

                if (script.equals("Hant")) {
                    return AppSettings.TRADITIONAL_CHINESE;
                }

                switch (country) {
                    case "CN":
                        return AppSettings.SIMPLIFIED_CHINESE;
                    case "SG":
                        return AppSettings.SIMPLIFIED_CHINESE;
                    case "HK":
                        return AppSettings.TRADITIONAL_CHINESE;
                    case "TW":
                        return AppSettings.TRADITIONAL_CHINESE;
                    default:
                        return AppSettings.SIMPLIFIED_CHINESE;
                }
        }

        // Any language not listed above, such as "fr", ends here, so an unsupported device
        // language yields ENGLISH and never NONE.
        return AppSettings.ENGLISH;
    }

    /**
     * Copies the current configuration so the context's own configuration stays unchanged, sets a
     * locale built from the language code alone, and returns the resources of a new configuration
     * context. Strings read from those resources follow that language, with Android's usual
     * resource fallback.
     */
    public static Resources getLocalizedResources(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));

        Context newContext = context.createConfigurationContext(configuration);
        return newContext.getResources();
    }

    /**
     * The default branch throws UnmatchedBranchException for any value that has no case, so a new
     * AppSettings entry needs a case both here and in getLanguageName.
     */
    public static Locale toLocale(AppSettings code) {
        switch (code) {
            case NONE:
                throw new IllegalArgumentException("No language set");
            case ENGLISH:
                return Locale.ENGLISH;
            case RUSSIAN:
                return russianLocale;
            case GERMAN:
                return Locale.GERMAN;
            case SPANISH:
                return spanishLocale;
            case SIMPLIFIED_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            case TRADITIONAL_CHINESE:
                return Locale.TRADITIONAL_CHINESE;
            case PORTUGUESE_BRAZIL:
                return brazilPortugueseLocale;
            case KOREAN:
                return Locale.KOREAN;
            case POLISH:
                return polishLocale;
            case FINNISH:
                return finnishLocale;
            case UKRAINIAN:
                return ukrainianLocale;
            case TURKISH:
                return turkishLocale;
            case INDONESIAN:
                return indonesianLocale;
            default:
                throw new UnmatchedBranchException(0);
        }
    }

    /**
     * Reads the name through the given context, so it comes out in that context's locale. NONE and
     * uncovered values throw exactly as in toLocale.
     */
    public static String getLanguageName(Context context, AppSettings code) {
        int resId;
        switch (code) {
            case NONE:
                throw new IllegalArgumentException("No language set");
            case ENGLISH:
                resId = R.string.app_language_english;
                break;
            case RUSSIAN:
                resId = R.string.app_language_russian;
                break;
            case GERMAN:
                resId = R.string.app_language_german;
                break;
            case SPANISH:
                resId = R.string.app_language_spanish;
                break;
            case SIMPLIFIED_CHINESE:
                resId = R.string.app_language_simplified_chinese;
                break;
            case TRADITIONAL_CHINESE:
                resId = R.string.app_language_traditional_chinese;
                break;
            case PORTUGUESE_BRAZIL:
                resId = R.string.app_language_portuguese_brazil;
                break;
            case KOREAN:
                resId = R.string.app_language_korean;
                break;
            case POLISH:
                resId = R.string.app_language_polish;
                break;
            case FINNISH:
                resId = R.string.app_language_finnish;
                break;
            case UKRAINIAN:
                resId = R.string.app_language_ukrainian;
                break;
            case TURKISH:
                resId = R.string.app_language_turkish;
                break;
            case INDONESIAN:
                resId = R.string.app_language_indonesian;
                break;
            default:
                throw new UnmatchedBranchException(0);
        }

        return context.getString(resId);
    }
}
