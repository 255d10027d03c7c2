/*
 * Keeps the theme and number it was built with, plus a margin field that starts at 0 until the
 * viewer sets it; getLeadingMargin reports the widest of three margins.
 */
package unnamed;

import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.OrderedListItemSpan;

/**
 * Markwon's ordered list item span whose number and measured margin are open to the license
 * viewer, which measures every number before the text is shown.
 */
public final class OrderedItemSpan extends OrderedListItemSpan {
    public final MarkwonTheme theme;
    public final String number;
    public int margin;

    public OrderedItemSpan(MarkwonTheme theme, String number) {
        super(theme, number);
        this.theme = theme;
        this.number = number;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Example: margin 48, block margin 36 and Markwon's own 40 give 48; while margin is still
        // 0, the larger of the other two is used.
        return Math.max(Math.max(margin, theme.getBlockMargin()), super.getLeadingMargin(first));
    }
}
