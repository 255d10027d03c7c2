/*
 * Draws a corner as one straight line: the builder is reset at the corner size, then a line runs
 * to (size, 0).
 */
package unnamed;

/**
 * Corner drawn as a straight 45-degree cut.
 */
public final class CutCornerTreatment extends CornerTreatment {

    public CutCornerTreatment() {
        super(1);
    }

    @Override
    public final void build(PathBuilder builder, float radius, float scale) {
        // Example: radius 8 and scale 0.5 give size 4, so the line ends at (4, 0).
        float size = radius * scale;
        builder.reset(size, 180.0f, 90.0f);
        double angle = Math.toRadians(90.0d);
        builder.lineTo((float) Math.sin(angle) * size, (float) Math.sin(Math.toRadians(0.0d)) * size);
    }
}
