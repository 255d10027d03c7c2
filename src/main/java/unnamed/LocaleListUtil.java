/*
 * Static helpers that set a TextView's text locales and parse a comma-separated string of language
 * tags into a LocaleList.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleListUtil {
    public static final void applyTextLocales(TextView textView, LocaleList locales) {
        textView.setTextLocales(locales);
    }

    public static final LocaleList parseLocales(String languageTags) {
        LocaleList forLanguageTags = LocaleList.forLanguageTags(languageTags);
        return forLanguageTags;
    }
}
