/*
 * Caches a text paint along with the width and ascent it measures, and applies a TextAppearance to
 * that paint while telling a weakly held Stateful host to refresh. setText measures the text and
 * clears needsLayout, and applyStyle sets needsLayout again whenever a new non-null style changes
 * the paint.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

public final class TextLabelState {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final TextLabelCallback callback = new TextLabelCallback(1, this);
    public TextAppearance style;
    public boolean needsLayout = true;
    public float textWidth;
    public float textAscent;
    public WeakReference host;

    public TextLabelState(Stateful host) {
        this.host = new WeakReference(null);
        // The host is held weakly, so this state does not keep it alive.
        this.host = new WeakReference(host);
    }

    public final void setText(String text) {
        TextPaint textPaint = this.paint;
        // A null text measures as zero width and zero ascent.
        this.textWidth = text == null ? 0.0f : textPaint.measureText((CharSequence) text, 0, text.length());
        this.textAscent = text != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.needsLayout = false;
    }

    public final void applyStyle(TextAppearance textStyle, Context context) {
        // Only a different style object triggers any work; passing null clears the style but still
        // notifies the host.
        if (this.style != textStyle) {
            this.style = textStyle;
            if (textStyle != null) {
                textStyle.updateMeasureState(context, this.paint, this.callback);
                Stateful stateful = (Stateful) this.host.get();
                if (stateful != null) {
                    paint.drawableState = stateful.getState();
                }
                textStyle.updateDrawState(context, this.paint, this.callback);
                this.needsLayout = true;
            }
            Stateful stateful2 = (Stateful) this.host.get();
            if (stateful2 != null) {
                stateful2.resetState();
                stateful2.onStateChange(stateful2.getState());
            }
        }
    }
}
