/*
 * Reverses, in place, the array that SpannableStringBuilder.getSpans returns, swapping from both
 * ends inward.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * SpannableStringBuilder that returns spans in reverse order, so spans set later (inner ones) are
 * drawn first, as Markwon's SpannableBuilder does.
 */
public final class ReversedSpannableBuilder extends SpannableStringBuilder {
    public ReversedSpannableBuilder(CharSequence text) {
        super(text);
    }

    @Override
    public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
        T[] spans = super.getSpans(queryStart, queryEnd, kind);
        // E.g. spans [a, b, c, d] swap a with d, then b with c; an odd count leaves the middle
        // span in place, and 0 or 1 span skips the loop.
        for (int i = 0, j = spans.length - 1; i < j; i++, j--) {
            T span = spans[i];
            spans[i] = spans[j];
            spans[j] = span;
        }
        return spans;
    }
}
