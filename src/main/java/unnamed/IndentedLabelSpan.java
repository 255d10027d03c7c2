/*
 * A leading-margin span that draws a text label in the margin beside the first line of the
 * paragraph it covers. Its base width comes from the PlaybackState's currentIndex. Drawing
 * measures the label, and if the label is wider, it stores that width in measuredWidth.
 * getLeadingMargin then reports that width, so the margin grows to fit the label on the next
 * layout pass.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class IndentedLabelSpan implements LeadingMarginSpan {
    public int measuredWidth;
    public final Paint paint;
    public final String label;
    public final PlaybackState config;

    public IndentedLabelSpan(PlaybackState config, String str) {
        this.config = config;
        this.label = str;
        this.paint = SharedPaints.DEFAULT;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // The label is drawn only when the layout reports the paragraph's first line and that line
        // starts where this span starts, so each paragraph shows it once.
        if (z && (charSequence instanceof Spanned)) {
            if (((Spanned) charSequence).getSpanStart(this) == i6) {
                Paint paint2 = this.paint;
                // The caller's paint is copied into the shared paint so the label takes the text's
                // size and typeface.
                paint2.set(paint);
                PlaybackState playbackState = this.config;
                playbackState.getClass();
                paint2.setColor(paint2.getColor());
                int i8 = playbackState.endIndex;
                // An endIndex of 0 keeps the copied stroke width; any other value replaces it.
                if (i8 != 0) {
                    paint2.setStrokeWidth(i8);
                }
                String str = this.label;
                float measureText = paint2.measureText(str);
                int i9 = playbackState.currentIndex;
                // The width is rounded to the nearest pixel: 37.6 becomes 38. With currentIndex 30
                // this gives measuredWidth 38 and a margin of 38. With currentIndex 40,
                // measuredWidth resets to 0 and the margin stays 40.
                int i10 = (int) (measureText + 0.5f);
                if (i10 > i9) {
                    this.measuredWidth = i10;
                    i9 = i10;
                } else {
                    this.measuredWidth = 0;
                }
                // With direction 1 the label's right edge lands at i + i9, the margin edge. With
                // direction -1 the expression reduces to i - i10, so the label ends at the
                // right-side origin.
                canvas.drawText(str, i2 > 0 ? (i9 * i2) + i - i10 : i9 - i10 + ((i2 * i9) + i), i4, paint2);
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        return Math.max(this.measuredWidth, this.config.currentIndex);
    }
}
