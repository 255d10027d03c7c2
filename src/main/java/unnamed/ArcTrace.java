/*
 * Draws a gradient strip along one edge of an outline. The canvas is turned so the edge lies on
 * the x axis starting at the origin, and the strip extends offset units to the negative y side.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Shadow of a straight edge, from (startX, startY) to the line's end point.
 */
public final class ArcTrace extends ShadowDrawer {
    public final LineSegment line;
    public final float startX;
    public final float startY;

    public ArcTrace(LineSegment line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    public final float getAngle() {
        // The slope in degrees. For example, (0,0) to (10,10) gives 45, and a vertical edge such
        // as (0,0) to (0,5) gives 90, since 5/0 is infinity.
        return (float) Math.toDegrees(Math.atan((this.line.y - this.startY) / (this.line.x - this.startX)));
    }

    @Override
    public final void drawShadow(Matrix matrix, ShadowPaints paints, int offset, Canvas canvas) {
        // The edge length; for example, (0,0) to (3,4) gives 5.
        float length = (float) Math.hypot(this.line.y - this.startY, this.line.x - this.startX);
        Matrix edge = new Matrix(matrix);
        // With pre-operations, points are rotated first and then moved to the start point.
        edge.preTranslate(this.startX, this.startY);
        edge.preRotate(getAngle());
        RectF bounds = new RectF(0.0f, 0.0f, length, 0.0f);
        bounds.top -= offset;
        // The shared static array is refilled just before the shader is built from it, so the fill
        // must stay ahead of that call.
        ShadowPaints.COLORS[0] = paints.colorOuter;
        ShadowPaints.COLORS[1] = paints.colorMiddle;
        ShadowPaints.COLORS[2] = paints.colorInner;
        ShadowPaints.COLORS[3] = paints.colorInner;
        paints.shadowPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
                ShadowPaints.COLORS, new float[]{0.0f, 0.5f, 1.0f, 1.0f}, Shader.TileMode.CLAMP));
        // save and restore keep the rotation from reaching later drawing on the canvas.
        canvas.save();
        canvas.concat(edge);
        canvas.drawRect(bounds, paints.shadowPaint);
        canvas.restore();
    }
}
