/*
 * Corner treatment that draws a quarter-circle arc, radius scale times radius, from 180° to 270°
 * into a PathBuilder. It records the arc shape, a shadow drawer for it, the new heading and the
 * pen position where the arc ends.
 */
package unnamed;

public final class ArcPathBuilder
    extends CornerTreatment {

  public ArcPathBuilder() {
    super(0);
  }

  @Override
  public final void build(PathBuilder builder, float radius, float scale) {
    float ringR = scale * radius;
    builder.reset(ringR, 180, 90);

    float diameter = 2 * scale * radius;
    ArcSegment arcGeometry = new ArcSegment(0, 0, diameter, diameter);
    arcGeometry.startAngle = 180;
    arcGeometry.sweepAngle = 90;
    builder.points.add(arcGeometry);

    ArcShadowDrawer pathComponent =
        new ArcShadowDrawer(arcGeometry);
    builder.addRotation(180);
    builder.arcs.add(pathComponent);
    // Heading after the arc: the start angle plus the sweep.
    builder.angle = 180 + 90;

    // end point of the arc on its bounding circle
    float center = (0.0F + diameter) * 0.5F;
    float halfSize = (diameter - 0.0F) / 2.0F;
    double endAngle = 270.0F;
    builder.penX = (float) Math.cos(Math.toRadians(endAngle)) * halfSize + center;
    builder.penY = halfSize * (float) Math.sin(Math.toRadians(endAngle)) + center;
  }
}
