/*
 * Records a shape as two lists. points holds the line segments that applyTo later replays into an
 * android Path under a Matrix, and arcs holds matching turn and line arcs. The pen position and
 * the heading (angle, in degrees) carry over between calls. reset clears both lists and puts the
 * pen at (0, radius), and the constructor calls it with radius 0 and heading 270.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList arcs = new ArrayList();
    public final ArrayList points = new ArrayList();
    public float radius;
    public float penX;
    public float penY;
    public float angle;
    public float endAngle;

    public PathBuilder() {
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void addRotation(float targetAngle) {
        if (this.angle == targetAngle) {
            return;
        }
        // The turn is measured clockwise into the range 0 to 360. For example, from 350 to 10
        // gives 20 and is recorded, while from 10 to 350 gives 340 and returns without changing
        // angle.
        float delta = ((targetAngle - this.angle) + 360.0f) % 360.0f;
        // turns of more than half a circle are not recorded
        if (delta > 180.0f) {
            return;
        }
        float f = this.penX;
        float f2 = this.penY;
        ArcSegment arc = new ArcSegment(f, f2, f, f2);
        arc.startAngle = this.angle;
        arc.sweepAngle = delta;
        this.arcs.add(new ArcShadowDrawer(arc));
        this.angle = targetAngle;
    }

    public final void applyTo(Matrix matrix, Path path) {
        ArrayList points = this.points;
        int size = points.size();
        for (int i = 0; i < size; i++) {
            ((PathSegment) points.get(i)).appendTo(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineSegment point = new LineSegment();
        point.x = x;
        point.y = y;
        this.points.add(point);
        ArcTrace arc = new ArcTrace(point, this.penX, this.penY);
        // The new heading is the arc's angle plus 270, computed twice. lineTo sets angle to it
        // after the turn step, even when addRotation skipped the turn.
        float newAngle = arc.getAngle() + 270.0f;
        float arcSweep = arc.getAngle() + 270.0f;
        addRotation(newAngle);
        this.arcs.add(arc);
        this.angle = arcSweep;
        this.penX = x;
        this.penY = y;
    }

    public final void reset(float radius, float angle, float sweepAngle) {
        this.radius = radius;
        this.penX = 0.0f;
        this.penY = radius;
        this.angle = angle;
        // For example, angle 270 with a sweep of 180 gives an endAngle of 90.
        this.endAngle = (angle + sweepAngle) % 360.0f;
        this.points.clear();
        this.arcs.clear();
    }
}
