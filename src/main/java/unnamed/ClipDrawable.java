/*
 * Shape drawable that can cut a rectangular hole out of the shape it draws. The hole is kept in a
 * per-drawable state object, which mutate replaces so later changes stay with this drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClipDrawable extends ShapeDrawableBase {

    public ClipDrawableState state;

    public static final int DEFAULT_VALUE = 0;

    public ClipDrawable(DrawableState state) {
        super(state);
        this.state = (ClipDrawableState) state;
    }

    @Override
    public Drawable mutate() {
        // Builds a new ClipDrawableState from the current one, so later setClipBounds calls change
        // only this drawable's state field.
        state = new ClipDrawableState(state);
        return this;
    }

    // Draws the shape with the clip rect cut out of it, if one is set.
    @Override
    public void drawShape(Canvas canvas) {
        // An empty rect (left >= right or top >= bottom, e.g. all zeros) means no hole, so the
        // shape is drawn unclipped.
        if (state.clipBounds.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // save/restore limits the clip to this draw call and leaves the canvas as it was.
            canvas.save();
            // From API 26 the code uses clipOutRect, because the Region.Op overload of clipRect is
            // deprecated there; older releases clip with DIFFERENCE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CanvasCompat.clipOutRect(canvas, state.clipBounds);
            } else {
                canvas.clipRect(state.clipBounds, Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            canvas.restore();
        }
    }

    /** Set drawable clip rect. */
    public void setClipBounds(float left, float top, float right, float bottom) {
        RectF clipBounds = this.state.clipBounds;
        // Stores the rect and invalidates only when a coordinate actually changes, avoiding
        // needless redraws.
        if (left != clipBounds.left
                || top != clipBounds.top
                || right != clipBounds.right
                || bottom != clipBounds.bottom) {
            clipBounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
