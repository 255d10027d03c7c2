/*
 * Draws a bullet in the leading margin of a paragraph's first line, sized from the text's font
 * metrics and placed according to the layout direction. The margin width comes from
 * spec.currentIndex, and a nonzero spec.endIndex becomes the stroke width. shapeType selects a
 * filled oval for 0, a stroked oval for 1, and a filled rectangle for any other value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletSpan implements LeadingMarginSpan {
    public final PlaybackState spec;
    public final int shapeType;
    /**
     * These are shared SharedPaints objects, so every draw overwrites their state.
     */
    public final Paint bulletPaint = SharedPaints.DEFAULT;
    public final RectF bulletOval = SharedPaints.RECT_F;
    public final Rect bulletRect = SharedPaints.RECT;
    // API 24 and 25 place the bullet using the layout-width based offset below.
    public static final boolean isLegacyApi;

    static {
        isLegacyApi = Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25;
    }

    public BulletSpan(PlaybackState spec, int shapeType) {
        super();
        this.spec = spec;
        this.shapeType = shapeType;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.spec.currentIndex;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Rect rect = bulletRect;
        // Only the first line of the paragraph whose span starts at this line's start gets a
        // bullet; wrapped and later lines keep just the empty margin.
        if (first && text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            Paint bulletPaint = this.bulletPaint;
            // Copies the line's paint so the bullet matches the text size and color, and later
            // changes to the shared paint leave p untouched.
            bulletPaint.set(p);
            PlaybackState state = spec;
            int indent = state.currentIndex;
            this.bulletPaint.setColor(this.bulletPaint.getColor());

            int strokeWidth = state.endIndex;
            if (strokeWidth != 0) {
                bulletPaint.setStrokeWidth(strokeWidth);
            }

            int save = canvas.save();

            try {
                // Bullet diameter is half the smaller of the margin and the rounded line height;
                // for example, indent 40 and height 27 give size 27 / 2 = 13.
                int size = Math.min(indent, (int) (bulletPaint.descent() - bulletPaint.ascent() + 0.5F)) / 2;
                // Centers the bullet horizontally in the margin; with indent 40 and size 13, (40 -
                // 13) / 2 gives 13.
                int bulletMargin = (indent - size) / 2;
                int bulletLeft;
                int bulletRight;
                if (isLegacyApi) {
                    int shift;
                    // For right-to-left lines the shift is measured from the layout's width; for
                    // left-to-right lines it is measured from x to indent times shapeType.
                    if (dir < 0) {
                        shift = x - (layout.getWidth() - indent * shapeType);
                    } else {
                        shift = indent * shapeType - x;
                    }

                    int marginEdge = x + bulletMargin * dir;
                    int sizeEdge = marginEdge + size * dir;
                    int offset = dir * shift;
                    // min and max keep left no greater than right whatever the sign of dir, then
                    // the same offset moves both edges.
                    bulletLeft = Math.min(marginEdge, sizeEdge) + offset;
                    bulletRight = Math.max(marginEdge, sizeEdge) + offset;
                } else {
                    bulletLeft = x;
                    // When dir is not positive, x is the margin's right edge, so the bullet starts
                    // indent pixels to its left.
                    if (dir <= 0) {
                        bulletLeft = x - indent;
                    }

                    bulletLeft += bulletMargin;
                    bulletRight = bulletLeft + size;
                }

                // (descent + ascent) / 2 is the negative offset from the baseline to mid-glyph
                // height, so the bullet centers on the text rather than sitting on the baseline;
                // for example, ascent -20 and descent 6 give -7.
                int bulletCenter = baseline + (int) ((bulletPaint.descent() + bulletPaint.ascent()) / (float) 2 + 0.5F);
                int bulletTop = bulletCenter - size / 2;
                int bulletBottom = bulletTop + size;
                if (shapeType != 0 && shapeType != 1) {
                    rect.set(bulletLeft, bulletTop, bulletRight, bulletBottom);
                    bulletPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(rect, bulletPaint);
                } else {
                    RectF oval = bulletOval;
                    oval.set(bulletLeft, bulletTop, bulletRight, bulletBottom);
                    bulletPaint.setStyle(shapeType == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawOval(oval, bulletPaint);
                }
            } catch (Throwable e) {
                // Restores the canvas before rethrowing, so a failed draw does not leave its save
                // on the canvas stack.
                canvas.restoreToCount(save);
                throw e;
            }

            canvas.restoreToCount(save);
        }
    }
}
