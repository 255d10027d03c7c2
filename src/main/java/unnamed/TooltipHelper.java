/*
 * Static helper that sets a view's tooltip text through View.setTooltipText, which exists from API
 * level 26.
 */
package unnamed;

import android.view.View;

public abstract class TooltipHelper {
    public static void setTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
