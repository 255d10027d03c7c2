/*
 * Keeps the app language setting and builds contexts in that language. The constructor checks
 * whether the stored language is the same object as the default the setting derives from the
 * context. If so, it replaces it with a language parsed from the device's first configured locale.
 * createLocalizedContext later reads the setting, makes its locale the JVM default and returns a
 * context whose configuration uses it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleManager2 {
	public final PreferenceStore settingsProvider;

	public LocaleManager2(Context context, PreferenceStore settingsProvider) {
		Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
		this.settingsProvider = settingsProvider;
		MultiHolder languagePreference = settingsProvider.language;
		// The comparison is by reference (==), so it only holds when get() returns the very object
		// the default function produces.
		if (languagePreference.get() == ((ContextFunction) languagePreference.sourceC).apply(context)){
			Configuration configuration = context.getResources().getConfiguration();
			// Only the first locale in the configuration's list is used, and its language, country
			// and script are passed to parseLanguage.
			Locale discoveredLocale = ConfigurationCompat.getLocales(configuration).get(0);
			Intrinsics.checkNotNull(discoveredLocale);
			Locale russianLocale = AppLanguages.russianLocale;
			String languageCode = discoveredLocale.getLanguage();
			Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguage(...)");
			String countryCode = discoveredLocale.getCountry();
			Intrinsics.checkNotNullExpressionValue(countryCode, "getCountry(...)");
			String scriptCode = discoveredLocale.getScript();
			Intrinsics.checkNotNullExpressionValue(scriptCode, "getScript(...)");
			languagePreference.saveValue(AppLanguages.parseLanguage(languageCode, countryCode, scriptCode));
		}
	}

	public final Context createLocalizedContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		AppSettings appSettings = (AppSettings) this.settingsProvider.language.get();
		Locale russianLocale = AppLanguages.russianLocale;
		Locale locale = AppLanguages.toLocale(appSettings);
		// Setting the default locale affects the whole process, not only the returned context.
		Locale.setDefault(locale);
		// The existing configuration is copied, so the incoming context's own configuration is
		// left unchanged.
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(locale);
		Context configurationContext = context.createConfigurationContext(configuration);
		Intrinsics.checkNotNullExpressionValue(configurationContext, "createConfigurationContext(...)");
		return configurationContext;
	}
}
