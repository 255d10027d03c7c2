/*
 * Holds six pixel sizes, each 0 until set, and copies them into a Markwon theme builder in one
 * call. The builder gets whatever values are set at that moment.
 */
package unnamed;

import io.noties.markwon.core.MarkwonTheme;

/**
 * Pixel sizes of the Markdown theme (Markwon's MarkwonTheme values the license viewer sets).
 */
public final class ThemeDimensions {
    public int codeBlockMargin;
    public int blockMargin;
    public int quoteWidth;
    public int bulletStrokeWidth;
    public int headingBreakHeight;
    public int ruleHeight;

    /** Writes these sizes into a Markwon theme builder. */
    public final void applyTo(MarkwonTheme.Builder builder) {
        // quoteWidth goes to blockQuoteWidth and ruleHeight to thematicBreakHeight. Fields changed
        // after this call do not reach the builder.
        builder.codeBlockMargin(codeBlockMargin)
                .blockMargin(blockMargin)
                .blockQuoteWidth(quoteWidth)
                .bulletListItemStrokeWidth(bulletStrokeWidth)
                .headingBreakHeight(headingBreakHeight)
                .thematicBreakHeight(ruleHeight);
    }
}
