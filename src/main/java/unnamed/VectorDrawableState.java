/*
 * Holds the node tree and viewport of a vector image and draws it onto a canvas. drawGroup walks
 * groups depth-first, composing each group's matrix from its parent's, and rebuilds renderPath
 * from the commands of every path. Clip paths then narrow the canvas clip, while full paths are
 * trimmed, transformed, and filled or stroked. renderPath, clipPath, finalMatrix, pathMeasure and
 * the two paints are scratch state reused for every path, so their contents hold only for the path
 * being drawn. The copy constructor builds a new tree and name map and carries over the viewport,
 * alpha and naming.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

public final class VectorDrawableState {
    public static final Matrix sTempMatrix = new Matrix();
    /**
     * Lookup from node names; the copy constructor fills a new one and maps the root name to this
     * state.
     */
    public final VectorTargetMap nameMap;
    /**
     * Scratch path rebuilt from each path's commands and then possibly trimmed.
     */
    public final Path renderPath;
    public final VectorGroup rootGroup;

    /**
     * Scratch path that receives the transformed renderPath and is the one actually clipped or
     * drawn.
     */
    public final Path clipPath;

    /** @NonNull */
    public final Matrix finalMatrix;

    /** @Nullable */
    public PathMeasure pathMeasure;

    /** @Nullable */
    public Paint strokePaint;

    /** @Nullable */
    public Paint fillPaint;

    public float translateX = 0.0f;
    public float translateY = 0.0f;
    /**
     * Viewport size in path units; drawing divides the target width and height by these values.
     */
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    /**
     * Root opacity from 0 to 255; getAlpha and setAlpha map it to and from the 0 to 1 range.
     */
    public int rootAlpha = 0xFF;
    /** @Nullable */
    public String rootName = null;
    /** @Nullable */
    public Boolean autoMirrored = null;

    public final float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public final int getRootAlpha() {
        return rootAlpha;
    }

    /**
     * Truncates rather than rounds: 0.5 becomes 127, which getAlpha reports as about 0.498. No
     * range check is made.
     */
    public final void setAlpha(float alpha) {
        setRootAlpha((int) (alpha * 255));
    }

    public final void setRootAlpha(int alpha) {
        rootAlpha = alpha;
    }

    /**
     * Draws currentGroup and its descendants with currentMatrix as the parent transform; w and h
     * are the target size in pixels.
     */
    public final void drawGroup(
            VectorGroup currentGroup, Matrix currentMatrix,
            Canvas canvas, int w, int h) {

        // Calculate current group's matrix by preConcat the parent's and
        // and the current one on the top of the stack.
        // Basically the Mfinal = Mviewport * M0 * M1 * M2;
        // Mi the local matrix at level i of the group tree.
        currentGroup.groupMatrix.set(currentMatrix);
        // groupMatrix becomes parent times local, so a child's local transform is applied before
        // any ancestor's.
        Matrix groupMatrix = currentGroup.groupMatrix;
        groupMatrix.preConcat(currentGroup.localMatrix);

        // Save the current clip information, which is local to this group.
        canvas.save();
        // Draw the group tree in order.
        for (int i = 0; i < currentGroup.children.size(); i++) {
            VectorNode child = (VectorNode) currentGroup.children.get(i);
            // A clip set by an earlier child stays in effect for the children after it, nested
            // groups included, until the restore below.
            if (child instanceof VectorGroup) {
                VectorGroup childGroup = (VectorGroup)child;
                drawGroup(childGroup, groupMatrix, canvas, w, h);
            } else if (child instanceof AbstractVectorPath) {
                AbstractVectorPath path = (AbstractVectorPath)child;
                // Uniform viewport-to-pixel factor used for stroke width: a 48×48 pixel target
                // over a 24×24 viewport gives 2.
                float scale = Math.min(w / viewportWidth, h / viewportHeight);

                // Scale the bounds of the path by mapping the vectors of (0,0 to 0,1 and 1,0)
                // to the new scaled bounds.
                finalMatrix.set(groupMatrix);
                // The pixel scale is applied after the group transforms, so path coordinates stay
                // in viewport units until this last step.
                finalMatrix.postScale(w / viewportWidth, h / viewportHeight);

                // The determinant of the whole matrix is the area change for the path.
                float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                // Only groupMatrix is measured here, not the pixel scale; that scale enters the
                // stroke width through scale.
                groupMatrix.mapVectors(unitVectors);
                float scaleLengthA = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float scaleLengthB = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                float determinant = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                float maxScale = Math.max(scaleLengthA, scaleLengthB);
                // The value is |determinant| divided by the longer mapped unit vector. A uniform
                // scale by 2 maps the vectors to (0,2) and (2,0), giving determinant -4 and
                // lengths 2, so the result is 2. A pure rotation gives 1.
                float originalStrokeWidth = maxScale > 0.0f ? Math.abs(determinant) / maxScale : 0.0f;

                // A degenerate transform, such as a zero scale on one axis, yields 0, and the path
                // is skipped entirely, clip paths included.
                if (originalStrokeWidth != 0f) {
                    Path renderPath = this.renderPath;
                    renderPath.reset();
                    PathCommand[] commands = path.commands;
                    // Without commands, the path stays empty.
                    if (commands != null)
                        PathCommand.buildPath(commands, renderPath);
                    Path pathToDraw = this.clipPath;

                    pathToDraw.reset();

                    // Clip paths draw nothing; every other path is handled as a full path.
                    if (path instanceof VectorClipPath)
                        drawClip((VectorClipPath) path, canvas, renderPath, pathToDraw);
                    else
                    {
                        drawFullPath(
                                (VectorFullPath) path,
                                canvas,
                                finalMatrix,
                                scale,
                                originalStrokeWidth,
                                renderPath,
                                pathToDraw
                        );
                    }
                }
            }
        }
        canvas.restore();
    }

    /**
     * Fill type 0 selects non-zero winding and any other value even-odd. The clip intersects the
     * current canvas clip and lasts until drawGroup restores the canvas.
     */
    private void drawClip(VectorClipPath path, Canvas canvas, Path renderPath, Path pathToDraw) {
        // Draw path's clip
        pathToDraw.setFillType(path.pathRevision == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
        pathToDraw.addPath(renderPath, finalMatrix);
        canvas.clipPath(pathToDraw);
    }

    private void drawFullPath(
            VectorFullPath fullPath,
            Canvas canvas,
            Matrix matrix,
            float scale,
            float originalStrokeWidth,
            Path renderPath,
            Path pathToDraw
    ) {
        // Trim the path when a trim range is set.
        float fraction = fullPath.trimPathEnd;
        // Trimming runs only when the range differs from the full 0 to 1 span; an offset alone
        // does not trigger it.
        boolean needsExtraCall =
                fullPath.trimPathStart != 0.0f
                        || fraction != 1.0f;

        if (needsExtraCall) {
            // The offset shifts both ends, which then wrap into 0 to 1. Start 0.5, end 0.9 and
            // offset 0.3 give 0.8 and 0.2, which the code below handles as two pieces. An end of 1
            // with offset 0 wraps to 0; with a start above 0, the two-piece branch still covers
            // from start to the path's end.
            float trimPathStart = (fullPath.trimPathStart + fullPath.trimPathOffset) % 1.0f;
            float trimPathEnd = (fullPath.trimPathEnd + fullPath.trimPathOffset) % 1.0f;
            // The measure object is created once and reused. It measures the untransformed path,
            // so the fractions refer to length in path units.
            if (pathMeasure == null)
                pathMeasure = new PathMeasure();

            pathMeasure.setPath(renderPath, false /* path not closed */);

            float len = pathMeasure.getLength();
            float start = trimPathStart * len;
            float end = trimPathEnd * len;

            // Crop the trimmed path
            renderPath.reset();
            // start > end means the range wraps past the path's end: take start to the end, then
            // the beginning up to end.
            if (start > end)
            {
                pathMeasure.getSegment(start, len, renderPath, true);
                pathMeasure.getSegment(0f, end, renderPath, true);
            }
            else
                pathMeasure.getSegment(start, end, renderPath, true);

            renderPath.rLineTo(0.0f, 0.0f);
        }

        // Adds the trimmed or untrimmed path in pixel space through the full matrix; fill and
        // stroke below both draw this same path.
        pathToDraw.addPath(renderPath, matrix);

        ColorHolder fillHolder = fullPath.fillHolder;
        // Fill only when there is a shader or a colour that is not fully transparent.
        if (fillHolder.shader != null || fillHolder.color != Color.TRANSPARENT)
        {
            // Paints are created on first use and then shared by every path, so each draw sets the
            // shader, alpha, colour and colour filter again.
            if (this.fillPaint == null)
            {
                this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.fillPaint.setStyle(Paint.Style.FILL);
            }

            Paint fillPaint = this.fillPaint;

            Shader shader = (Shader) fillHolder.shader;
            if (shader != null)
            {
                // The shader gets the same matrix as the path, so the gradient moves with it. The
                // fill alpha goes on the paint: 0.5 gives Math.round(127.5) = 128.
                shader.setLocalMatrix(matrix);
                fillPaint.setShader(shader);
                fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 0xff));
            }
            else
            {
                // Without a shader, the paint alpha is reset to opaque and the fill alpha is
                // folded into the colour instead.
                fillPaint.setShader(null);
                fillPaint.setAlpha(0xff);
                fillPaint.setColor(applyAlpha(fillHolder.color, fullPath.fillAlpha));
            }

            fillPaint.setColorFilter(null);
            // Same fill-type rule as for clip paths: 0 gives winding, otherwise even-odd.
            pathToDraw.setFillType(fullPath.pathRevision == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
            canvas.drawPath(pathToDraw, fillPaint);
        }

        ColorHolder strokeHolder = fullPath.strokeHolder;
        if (strokeHolder.shader != null || strokeHolder.color != Color.TRANSPARENT)
        {
            if (this.strokePaint == null)
            {
                this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.strokePaint.setStyle(Paint.Style.STROKE);
            }

            Paint strokePaint = this.strokePaint;

            if (fullPath.strokeJoin != null)
                strokePaint.setStrokeJoin(fullPath.strokeJoin);

            if (fullPath.strokeCap != null)
                strokePaint.setStrokeCap(fullPath.strokeCap);

            strokePaint.setStrokeMiter(fullPath.strokeMiter);

            Shader shader = (Shader) strokeHolder.shader;
            if (shader != null)
            {
                shader.setLocalMatrix(matrix);
                strokePaint.setShader(shader);
                strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 0xff));
            }
            else
            {
                strokePaint.setShader(null);
                strokePaint.setAlpha(0xff);
                strokePaint.setColor(applyAlpha(strokeHolder.color, fullPath.strokeAlpha));
            }

            strokePaint.setColorFilter(null);
            // Stroke width grows with both the group transform and the pixel scale: width 1 with
            // factor 2 and scale 2 draws 4 pixels wide.
            strokePaint.setStrokeWidth(fullPath.strokeWidth * (originalStrokeWidth * scale));
            canvas.drawPath(pathToDraw, strokePaint);
        }
    }

    // Scales the color's own alpha channel by the given factor.
    private static int applyAlpha(int color, float alpha) {
        // Keeps the RGB bits and rebuilds the alpha: 0x80FF0000 at 0.5 gives alpha 128 * 0.5 = 64,
        // so the result is 0x40FF0000.
        return color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24;
    }

    /**
     * Starts with an empty root group and name map; the paints and path measure stay null until
     * the first draw.
     */
    public VectorDrawableState() {
        rootGroup = new VectorGroup();

        nameMap = new VectorTargetMap();
        finalMatrix = new Matrix();
        renderPath = new Path();
        clipPath = new Path();
    }

    /**
     * Builds a new root group from the source's, passing it a new name map, and carries over
     * viewport, alpha, name and mirroring. finalMatrix is new, and the paints and path measure are
     * created on first draw rather than shared.
     */
    public VectorDrawableState(VectorDrawableState copy) {
        VectorTargetMap newNameMap = new VectorTargetMap();

        rootGroup = new VectorGroup(copy.rootGroup, newNameMap);

        nameMap = newNameMap;

        finalMatrix = new Matrix();

        renderPath = new Path(copy.renderPath);
        clipPath = new Path(copy.clipPath);

        translateX = copy.translateX;
        translateY = copy.translateY;
        viewportWidth = copy.viewportWidth;
        viewportHeight = copy.viewportHeight;
        rootAlpha = copy.rootAlpha;
        rootName = copy.rootName;
        // The root name maps to this state itself, not to a group.
        if (rootName != null)
            newNameMap.put(rootName, this);

        autoMirrored = copy.autoMirrored;
    }
}
