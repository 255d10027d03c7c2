/*
 * Base class for drawing the shadow of one outline part. draw passes every argument to drawShadow
 * unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Draws the shadow of one part of a shape's outline.
 */
public abstract class ShadowDrawer {

    public abstract void drawShadow(Matrix matrix, ShadowPaints paints, int offset, Canvas canvas);

    /**
     * Subclasses put their drawing in drawShadow, and callers go through draw.
     */
    public void draw(Matrix matrix, ShadowPaints paints, int offset, Canvas canvas) {
        drawShadow(matrix, paints, offset, canvas);
    }
}
