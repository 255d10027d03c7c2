/*
 * Changes the paint both for measuring and for drawing, so widths and line breaks use the same
 * style that is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Emphasis (kind 0, italic) or strong emphasis (kind 1, bold) of Markdown text.
 */
public final class TextStyleSpan extends MetricAffectingSpan {
    public final int kind;

    public TextStyleSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        // Any kind other than 0 is treated as bold, not only kind 1.
        if (kind == 0) {
            // A negative skew leans the tops of the letters to the right, which fakes italic
            // without needing an italic font.
            paint.setTextSkewX(-0.25f);
        } else {
            // Fake bold thickens the strokes of the current typeface instead of switching to a
            // bold one.
            paint.setFakeBoldText(true);
        }
    }
}
