package unnamed;

/**
 * Corner treatments, edge sizes and corner-size adapters for one shape.
 */
public final class ShapeAppearance {
    public ComponentFields topLeftCorner;
    public ComponentFields topRightCorner;
    public ComponentFields bottomRightCorner;
    public ComponentFields bottomLeftCorner;
    public CornerSize topEdge;
    public CornerSize rightEdge;
    public CornerSize bottomEdge;
    public CornerSize leftEdge;
    public MultiTypeAdapter topLeftCornerSize;
    public MultiTypeAdapter topRightCornerSize;
    public MultiTypeAdapter bottomRightCornerSize;
    public MultiTypeAdapter bottomLeftCornerSize;

    /**
     * Defaults: arc corners, zero-sized edges, and adapters built with 0.
     */
    public ShapeAppearance() {
        topLeftCorner = new ArcPathBuilder();
        topRightCorner = new ArcPathBuilder();
        bottomRightCorner = new ArcPathBuilder();
        bottomLeftCorner = new ArcPathBuilder();
        topEdge = new AbsoluteCornerSize(0.0f);
        rightEdge = new AbsoluteCornerSize(0.0f);
        bottomEdge = new AbsoluteCornerSize(0.0f);
        leftEdge = new AbsoluteCornerSize(0.0f);
        topLeftCornerSize = new MultiTypeAdapter(0);
        topRightCornerSize = new MultiTypeAdapter(0);
        bottomRightCornerSize = new MultiTypeAdapter(0);
        bottomLeftCornerSize = new MultiTypeAdapter(0);
    }

    public static void checkCornerTreatment(ComponentFields corner) {
        if (corner instanceof ArcPathBuilder) {
            ((ArcPathBuilder) corner).getClass();
            return;
        }
        if (corner instanceof CutCornerTreatment) {
            ((CutCornerTreatment) corner).getClass();
        }
    }

    /**
     * Copies references, not objects, so the builder and this instance share the same corner and
     * size instances.
     */
    public final ShapeAppearanceHolder toBuilder() {
        ShapeAppearanceHolder builder = new ShapeAppearanceHolder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomLeftCorner = this.bottomRightCorner;
        builder.bottomRightCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topEdge;
        builder.topRightCornerSize = this.rightEdge;
        builder.bottomLeftCornerSize = this.bottomEdge;
        builder.bottomRightCornerSize = this.leftEdge;
        builder.topEdge = this.topLeftCornerSize;
        builder.rightEdge = this.topRightCornerSize;
        builder.bottomEdge = this.bottomRightCornerSize;
        builder.leftEdge = this.bottomLeftCornerSize;
        return builder;
    }

    // Leaves every field unset.
    public ShapeAppearance(int ignored) {}
}
