/*
 * Base of the per-corner drawing strategies: forFamily picks cut or rounded from a corner family
 * number, and build then writes that corner into a PathBuilder.
 */
package unnamed;

/**
 * How one corner of a shape is drawn into a PathBuilder: rounded (ArcPathBuilder) or cut
 * (CutCornerTreatment).
 */
public abstract class CornerTreatment {
    /**
     * The family number the treatment was made for; CutCornerTreatment passes 1.
     */
    public final int kind;

    public CornerTreatment(int kind) {
        this.kind = kind;
    }

    /**
     * Draws the corner of the given radius, scaled by scale, starting from a reset builder.
     */
    public abstract void build(PathBuilder builder, float radius, float scale);

    /**
     * Corner family 1 is cut; every other family is rounded.
     */
    public static CornerTreatment forFamily(int cornerFamily) {
        return cornerFamily == 1 ? new CutCornerTreatment() : new ArcPathBuilder();
    }
}
