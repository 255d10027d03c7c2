package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;
    public boolean isRtl;
    public boolean includePad;

    /**
     * Defaults are the whole text, normal alignment, unlimited lines, a spacing multiplier of 1
     * and included padding.
     */
    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 before ellipsizing and layout.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // Single-line text is ellipsized up front to fit the width.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, max, this.ellipsize);
        }
        // end is clamped to the possibly shorter ellipsized text so obtain gets a valid range. For
        // example, end 40 with a 12-char result becomes 12.
        int iMin = Math.min(charSequence.length(), this.end);
        this.end = iMin;
        // Single-line RTL text is aligned opposite.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder breakStrategy = StaticLayout.Builder.obtain(charSequence, 0, iMin, this.paint, max);
        breakStrategy.setAlignment(this.alignment);
        breakStrategy.setIncludePad(this.includePad);
        breakStrategy.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            breakStrategy.setEllipsize(truncateAt);
        }
        breakStrategy.setMaxLines(this.maxLines);
        float f = this.lineSpacingMultiplier;
        // Spacing is set only when the multiplier differs from 1; otherwise the builder default is
        // kept.
        if (((double) f) != 1.0d) {
            breakStrategy.setLineSpacing(0.0f, f);
        }
        // Hyphenation frequency is applied only to multi-line layouts.
        if (this.maxLines > 1) {
            breakStrategy.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return breakStrategy.build();
    }
}
