/*
 * Parses an HTML string into styled Spanned text; legacy mode separates block elements with blank
 * lines.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

/**
 * Html.fromHtml with the legacy flags, for API 24 and newer.
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
