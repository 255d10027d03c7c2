/*
 * Wraps one of Markwon's leading-margin spans, picked at construction, and forwards both margin
 * calls to it unchanged, so text layout gets the delegate's width and drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.ThematicBreakSpan;

/**
 * Leading-margin span of a block quote (kind 0) or a thematic break (kind 1), drawn by Markwon's
 * BlockQuoteSpan or ThematicBreakSpan.
 */
public final class LabelComponent implements LeadingMarginSpan {
    public final LeadingMarginSpan delegate;

    public LabelComponent(PlaybackState state, int kind) {
        // Only kind 0 gives a block quote; every other kind, not just 1, gives a thematic break,
        // and both are built from the theme SharedPaints derives from state.
        this.delegate = kind == 0 ? new BlockQuoteSpan(SharedPaints.themeOf(state)) : new ThematicBreakSpan(SharedPaints.themeOf(state));
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return delegate.getLeadingMargin(first);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        delegate.drawLeadingMargin(c, p, x, dir, top, baseline, bottom, text, start, end, first, layout);
    }
}
