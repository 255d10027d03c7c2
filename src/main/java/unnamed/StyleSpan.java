/*
 * Text span that changes the paint in the same way for drawing and for measuring, so the measured
 * width matches the drawn text. Style 0 slants glyphs by a skew of -0.25, and any other style
 * value turns on fake bold.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class StyleSpan extends MetricAffectingSpan {

    public final int style;

    public StyleSpan(int i) {
        this.style = i;
    }

    @Override 
    public final void updateDrawState(TextPaint tp) {
        switch (style) {
            case 0:
                tp.setTextSkewX(-0.25F);
                return;
            default:
                tp.setFakeBoldText(true);
                return;
        }
    }

    @Override 
    public final void updateMeasureState(TextPaint tp) {
        // Must stay identical to updateDrawState, or measured text would differ from drawn text.
        switch (style) {
            case 0:
                tp.setTextSkewX(-0.25F);
                return;
            default:
                tp.setFakeBoldText(true);
                return;
        }
    }
}
