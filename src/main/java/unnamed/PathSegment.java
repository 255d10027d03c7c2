/*
 * Base of recorded path steps. Each subclass adds its own step to a Path through appendTo, and
 * each segment starts with its own identity Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One recorded step of a PathBuilder, replayed into a Path through a matrix.
 */
public abstract class PathSegment {
    public final Matrix matrix = new Matrix();

    public abstract void appendTo(Matrix transform, Path path);
}
