package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Utility methods for working with the hierarchy of Views.
 */
public abstract class DescendantOffsetUtils {
    public static final ThreadLocal matrixThreadLocal = new ThreadLocal<>();
    public static final ThreadLocal inverseMatrixThreadLocal = new ThreadLocal<>();

    /**
     * Calculate the transformation matrix from the <code>descendant</code> view to
     * <code>ancestor</code>.
     *
     * @param out        The matrix into which we will store the transformation.
     */
    public static void getDescendantMatrix(
            final CoordinatorLayout ancestor, final View descendant, final Matrix out) {
        // Recurses up to the ancestor first, so the outer transforms are applied before this
        // view's. It stops at the ancestor or at the first parent that is not a View. out is only
        // pre-multiplied, never reset, so it should start as the identity.
        final ViewParent parent = descendant.getParent();
        if (parent instanceof View && parent != ancestor) {
            final View p = (View) parent;
            getDescendantMatrix(ancestor, p, out);
            // The matrices used for our hierarchy calculations don't take into
            // account scroll offsets, so apply the child's scroll offset to the matrix here
            // to account for this.
            out.preTranslate(-p.getScrollX(), -p.getScrollY());
        }
        // Now concatenate our local matrix value which accounts for scale and rotations of
        // the View
        final int dx = descendant.getLeft();
        final int dy = descendant.getTop();
        // Offset within the parent: left 10 and top 20 shift by (10, 20).
        out.preTranslate(dx, dy);

        final Matrix matrix = descendant.getMatrix();
        if (!matrix.isIdentity()) {
            out.preConcat(matrix);
        }
    }
}
