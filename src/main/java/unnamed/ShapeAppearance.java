/*
 * Mutable set of per-corner treatments, per-corner sizes and per-edge objects for a shape. It has
 * a defaults constructor, a constructor that sets nothing, and a copy into a
 * ShapeAppearanceHolder. toBuilder copies references, so the holder and this instance share the
 * same corner, size and edge objects.
 */
package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeAppearance {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public MultiTypeAdapter topEdge;
    public MultiTypeAdapter rightEdge;
    public MultiTypeAdapter bottomEdge;
    public MultiTypeAdapter leftEdge;

    /**
     * Defaults: arc corners, zero-sized corners, and edges built with 0.
     */
    public ShapeAppearance() {
        topLeftCorner = new ArcPathBuilder();
        topRightCorner = new ArcPathBuilder();
        bottomRightCorner = new ArcPathBuilder();
        bottomLeftCorner = new ArcPathBuilder();
        topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        topRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        topEdge = new MultiTypeAdapter(0);
        rightEdge = new MultiTypeAdapter(0);
        bottomEdge = new MultiTypeAdapter(0);
        leftEdge = new MultiTypeAdapter(0);
    }

    /**
     * A null corner matches neither instanceof test and returns without effect, as does any other
     * corner type.
     */
    public static void checkCornerTreatment(CornerTreatment corner) {
        if (corner instanceof ArcPathBuilder) {
            ((ArcPathBuilder) corner).getClass();
            return;
        }
        if (corner instanceof CutCornerTreatment) {
            ((CutCornerTreatment) corner).getClass();
        }
    }

    public final ShapeAppearanceHolder toBuilder() {
        // The holder is created with 0, and each of its twelve fields is then overwritten from
        // this instance.
        ShapeAppearanceHolder builder = new ShapeAppearanceHolder(0);
        // Bottom-left is assigned before bottom-right here. Each field still goes to its
        // same-named counterpart, so the order does not matter.
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    // Leaves every field unset.
    public ShapeAppearance(int ignored) {}
}
