/*
 * Draws the shadows for a group of child ShadowDrawers, passing each child the group's stored
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShapeGroup extends ShadowDrawer {
    public final ArrayList children;
    public final Matrix matrix;

    public ShapeGroup(ArrayList children, Matrix matrix) {
        super();
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void drawShadow(Matrix matrix, ShadowPaints paints, int opacity, Canvas canvas) {
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            ShadowDrawer shapeDrawer = (ShadowDrawer) iterator.next();
            // Children draw in list order with the stored matrix and the given paints, opacity and
            // canvas.
            shapeDrawer.draw(this.matrix, paints, opacity, canvas);
        }
    }
}
