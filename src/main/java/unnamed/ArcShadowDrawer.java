/*
 * Paints a soft radial-gradient shadow for one arc segment onto a Canvas. drawShadow reads the
 * segment's rectangle and angles, fills the shared static COLORS and POSITIONS arrays in
 * ShadowPaints, builds a RadialGradient on paints.shadowPaint and draws a filled wedge through the
 * given matrix. A zero or positive sweep also builds a wedge path in paints.path, clips it out and
 * draws it with pathPaint. A negative sweep skips the path, keeps the rectangle unchanged and
 * reverses the color order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowDrawer extends ShadowDrawer {
    public final ArcSegment shape;

    public ArcShadowDrawer(ArcSegment shape) {
        this.shape = shape;
    }

    @Override
    public final void drawShadow(Matrix matrix, ShadowPaints paints, int offset, Canvas canvas) {
        float startAngle;
        float sweepAngle;
        RectF bounds;
        ArcSegment segment = this.shape;
        startAngle = segment.startAngle;
        sweepAngle = segment.sweepAngle;
        bounds = new RectF(segment.left, segment.top, segment.right, segment.bottom);
        final boolean reverseGradient = sweepAngle < 0.0f;
        Path path = paints.path;
        if (reverseGradient) {
            ShadowPaints.COLORS[0] = 0;
            ShadowPaints.COLORS[1] = paints.colorInner;
            ShadowPaints.COLORS[2] = paints.colorMiddle;
            ShadowPaints.COLORS[3] = paints.colorOuter;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();

            // A negative inset grows the rectangle by offset on every side, so the gradient
            // reaches offset pixels past the arc.
            float inset = (float) -offset;
            bounds.inset(inset, inset);

            ShadowPaints.COLORS[0] = 0;
            ShadowPaints.COLORS[1] = paints.colorOuter;
            ShadowPaints.COLORS[2] = paints.colorMiddle;
            ShadowPaints.COLORS[3] = paints.colorInner;
        }

        float radius = bounds.width() / 2;
        // Stops a zero or negative width before the offset/radius division, before RadialGradient,
        // which rejects a radius of zero or less, and before the height/width scale.
        if (radius <= 0f) {
            return;
        }

        // Example: a grown width of 100 and an offset of 10 give radius 50, POSITIONS[1] = 0.8 and
        // POSITIONS[2] = 0.9, so the two inner color stops sit at 80% and 90% of the radius. Slots
        // 0 and 3 are left as they are.
        float stop0 = 1f - ((float) offset) / radius;
        ShadowPaints.POSITIONS[1] = stop0;
        ShadowPaints.POSITIONS[2] = stop0 + (1f - stop0) / 2f;

        RadialGradient gradient = new RadialGradient(bounds.centerX(), bounds.centerY(),
                radius, ShadowPaints.COLORS, ShadowPaints.POSITIONS, Shader.TileMode.CLAMP);
        Paint paint = paints.shadowPaint;
        paint.setShader(gradient);

        // Draw the shadow
        canvas.save();
        canvas.concat(matrix);
        // The gradient is a circle of radius width/2, and scaling y by height/width stretches it
        // to the rectangle's proportions.
        canvas.scale(1, bounds.height() / bounds.width());
        if (!reverseGradient) {
            // DIFFERENCE removes the wedge from the clip, so the shadow arc drawn below paints
            // only outside the shape.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, paints.pathPaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
