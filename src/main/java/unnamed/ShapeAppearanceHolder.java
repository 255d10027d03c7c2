/*
 * Describes a shape by four corner treatments, four corner sizes and four edge objects. The no-arg
 * constructor sets every corner to an ArcPathBuilder with a zero absolute size and every edge to
 * MultiTypeAdapter(0). The static factories read shape attributes from a style, with an optional
 * overlay on top, into a fresh ShapeAppearance; readCornerSize turns dimension or fraction values
 * into absolute or relative sizes. isRoundRect tests whether the shape is a plain rectangle with
 * equal arc corners, and toBuilder copies every field into a new ShapeAppearance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public final class ShapeAppearanceHolder {
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public MultiTypeAdapter leftEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;
    public MultiTypeAdapter bottomEdge;
    public MultiTypeAdapter rightEdge;
    public MultiTypeAdapter topEdge;

    public ShapeAppearanceHolder() {
        this.topLeftCorner = new ArcPathBuilder();
        this.topRightCorner = new ArcPathBuilder();
        this.bottomRightCorner = new ArcPathBuilder();
        this.bottomLeftCorner = new ArcPathBuilder();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new MultiTypeAdapter(0);
        this.rightEdge = new MultiTypeAdapter(0);
        this.bottomEdge = new MultiTypeAdapter(0);
        this.leftEdge = new MultiTypeAdapter(0);
    }

    public static ShapeAppearance fromStyleResources(Context context, int styleResId, int overlayResId, AbsoluteCornerSize defaultCornerSize) {
        // The overlay wraps the style's wrapper, so its attributes take precedence over the
        // style's. An overlay id of 0 means the style is used alone.
        Context contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
        if (overlayResId != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayResId);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(AttrStyleable.shapeAppearanceAttrs);
        try {
            // Index 0 is the shared corner family and defaults to 0. Each corner's own index falls
            // back to it, so if only index 0 holds 1, every corner's family is 1.
            int cornerFamily = obtainStyledAttributes.getInt(0, 0);
            int topLeftFamily = obtainStyledAttributes.getInt(3, cornerFamily);
            int topRightFamily = obtainStyledAttributes.getInt(4, cornerFamily);
            int bottomRightFamily = obtainStyledAttributes.getInt(2, cornerFamily);
            int bottomLeftFamily = obtainStyledAttributes.getInt(1, cornerFamily);
            // The shared size at index 5 falls back to the caller's default, and each corner's
            // size falls back in turn to that shared size.
            CornerSize defaultSize = readCornerSize(obtainStyledAttributes, 5, defaultCornerSize);
            CornerSize topLeftSize = readCornerSize(obtainStyledAttributes, 8, defaultSize);
            CornerSize topRightSize = readCornerSize(obtainStyledAttributes, 9, defaultSize);
            CornerSize bottomLeftSize = readCornerSize(obtainStyledAttributes, 7, defaultSize);
            CornerSize bottomRightSize = readCornerSize(obtainStyledAttributes, 6, defaultSize);
            ShapeAppearance shapeAppearance = new ShapeAppearance();
            // Each corner's treatment is built from its family and checked right after it is
            // assigned. The corner sizes are assigned in between and do not depend on that order.
            CornerTreatment topLeftCorner = CornerTreatment.forFamily(topLeftFamily);
            shapeAppearance.topLeftCorner = topLeftCorner;
            ShapeAppearance.checkCornerTreatment(topLeftCorner);
            shapeAppearance.topLeftCornerSize = topLeftSize;
            CornerTreatment topRightCorner = CornerTreatment.forFamily(topRightFamily);
            shapeAppearance.topRightCorner = topRightCorner;
            ShapeAppearance.checkCornerTreatment(topRightCorner);
            shapeAppearance.topRightCornerSize = topRightSize;
            CornerTreatment bottomRightCorner = CornerTreatment.forFamily(bottomRightFamily);
            shapeAppearance.bottomRightCorner = bottomRightCorner;
            ShapeAppearance.checkCornerTreatment(bottomRightCorner);
            shapeAppearance.bottomLeftCornerSize = bottomLeftSize;
            CornerTreatment bottomLeftCorner = CornerTreatment.forFamily(bottomLeftFamily);
            shapeAppearance.bottomLeftCorner = bottomLeftCorner;
            ShapeAppearance.checkCornerTreatment(bottomLeftCorner);
            shapeAppearance.bottomRightCornerSize = bottomRightSize;
            return shapeAppearance;
        } finally {
            // Recycling in finally returns the TypedArray even when a read or a treatment check
            // throws.
            obtainStyledAttributes.recycle();
        }
    }

    public static ShapeAppearance fromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // A zero absolute size is the fallback used when the style sets no corner size.
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttrStyleable.shapeAttrs, defStyleAttr, defStyleRes);
        // Index 0 holds the style id and index 1 the overlay id, and both are 0 when absent. The
        // array is recycled right away because only these ids are needed.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return fromStyleResources(context, resourceId, resourceId2, absoluteCornerSize);
    }

    public static CornerSize readCornerSize(TypedArray typedArray, int index, CornerSize defaultValue) {
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
            // An attribute that is absent keeps the fallback.
            return defaultValue;
        }
        int type = value.type;
        // Type 5 is TypedValue.TYPE_DIMENSION and type 6 is TYPE_FRACTION. Every other type, such
        // as a plain integer or float, keeps the fallback.
        if (type != 5) {
            if (type == 6) {
                // The fraction is read with base 1, so a value of 50% becomes a relative size of
                // 0.5.
                return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
            }
            return defaultValue;
        }
        // The dimension is converted to whole pixels with the current display metrics; for
        // example, 8dp at density 2 gives 16.
        return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics()));
    }

    public final boolean isRoundRect(RectF rectF) {
        boolean edgesDefault;
        boolean sizesEqual;
        boolean cornersRounded;
        Class<?> leftEdgeType = this.leftEdge.getClass();
        Class edgeType = MultiTypeAdapter.class;
        // The edges must be exactly MultiTypeAdapter. Because this uses a getClass equality test,
        // a subclass edge makes the result false.
        if (leftEdgeType.equals(edgeType) && this.rightEdge.getClass().equals(edgeType) && this.topEdge.getClass().equals(edgeType) && this.bottomEdge.getClass().equals(edgeType)) {
            edgesDefault = true;
        } else {
            edgesDefault = false;
        }
        // Every size is resolved against the same rect, so a relative and an absolute size can
        // compare equal for one rect and not for another.
        float topLeftSize = this.topLeftCornerSize.getCornerSize(rectF);
        if (this.topRightCornerSize.getCornerSize(rectF) == topLeftSize && this.bottomRightCornerSize.getCornerSize(rectF) == topLeftSize && this.bottomLeftCornerSize.getCornerSize(rectF) == topLeftSize) {
            sizesEqual = true;
        } else {
            sizesEqual = false;
        }
        // The corners are tested with instanceof, so subclasses of ArcPathBuilder still count as
        // rounded, unlike the exact check on the edges.
        if (!(this.topRightCorner instanceof ArcPathBuilder) || !(this.topLeftCorner instanceof ArcPathBuilder) || !(this.bottomLeftCorner instanceof ArcPathBuilder) || !(this.bottomRightCorner instanceof ArcPathBuilder)) {
            cornersRounded = false;
        } else {
            cornersRounded = true;
        }
        if (edgesDefault && sizesEqual && cornersRounded) {
            return true;
        }
        return false;
    }

    public final ShapeAppearance toBuilder() {
        // Only references are copied, so the new builder shares the corner, size and edge objects
        // with this holder.
        ShapeAppearance shapeAppearance = new ShapeAppearance(0);
        shapeAppearance.topLeftCorner = this.topLeftCorner;
        shapeAppearance.topRightCorner = this.topRightCorner;
        shapeAppearance.bottomRightCorner = this.bottomRightCorner;
        shapeAppearance.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearance.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearance.topRightCornerSize = this.topRightCornerSize;
        shapeAppearance.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearance.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearance.topEdge = this.topEdge;
        shapeAppearance.rightEdge = this.rightEdge;
        shapeAppearance.bottomEdge = this.bottomEdge;
        shapeAppearance.leftEdge = this.leftEdge;
        return shapeAppearance;
    }

    // Leaves every field unset.
    public ShapeAppearanceHolder(int i) {
    }
}
