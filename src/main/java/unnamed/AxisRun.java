/*
 * Base for one axis of a layout element: it owns a size node and two position anchors, and settles
 * them once the anchors it is connected to have values. Subclasses supply the per-axis update,
 * apply and resolved checks. The static helpers map a connection's target to the matching anchor
 * of the target element's horizontal or vertical run. connect and resolveConnectionWithGroup
 * record links in both directions, so each anchor knows what it waits on and what waits on it.
 * resolveConnection first settles the size from dimensionMode and matchConstraint, then places
 * start and end from margins and bias, and changes nothing while a needed value is unresolved.
 */
package unnamed;

public abstract class AxisRun implements Solvable {
    /**
     * Element whose min/max limits, bias values, ratio and parent this run reads, and whose
     * horizontal and vertical runs the ratio case looks up.
     */
    public ConstraintContainer container;
    public EdgeOffsetSolver parentWidget;
    /**
     * Picks the sizing rule in resolveConnection when dimensionMode is 3: 0 fills the span between
     * anchors, 1 takes the smaller of the wrap size and that span, 2 a share of the parent, 3 a
     * ratio of the other axis; any other value leaves the size unresolved.
     */
    public int matchConstraint;

    /**
     * Size node; once resolved, its value is the run's length and getResolvedSize reports it.
     */
    public final Dimension dimension = new Dimension(this);

    public int dimensionMode;
    public int dimensionValue = 0;
    public boolean resolved = false;

    /**
     * resolveConnection resolves these together, with endAnchor set to startAnchor plus the
     * resolved size on both of its placement paths.
     */
    public final Anchor startAnchor = new Anchor(this);
    public final Anchor endAnchor = new Anchor(this);

    public int resolutionState = 1;

    public AxisRun(ConstraintContainer container) {
        this.container = container;
    }

    /**
     * Records the link on both sides: startAnchor targets endAnchor at the given offset, and
     * endAnchor lists startAnchor among its dependents.
     */
    public static void connect(Anchor startAnchor, Anchor endAnchor, int offset) {
        startAnchor.targets.add(endAnchor);
        startAnchor.offset = offset;
        endAnchor.dependents.add(startAnchor);
    }

    /**
     * Returns 0 while the size is unresolved, so a caller cannot tell an unresolved run from one
     * of zero length.
     */
    public long getResolvedSize() {
        if (dimension.resolved)
            return dimension.value;

        return 0;
    }

    public abstract void updateHorizontal();
    public abstract void updateVertical();

    public abstract void applyDimension();
    public abstract boolean isResolved();

    /**
     * Acts only when both target anchors are already resolved; otherwise nothing changes and a
     * later call can try again.
     */
    public final void resolveConnection(AnchorConnection startConnection, AnchorConnection endConnection, int orientation) {
        Anchor startAnchor = getTargetAnchor(startConnection);
        Anchor endAnchor = getTargetAnchor(endConnection);

        if (startAnchor.resolved && endAnchor.resolved) {
            // Margins pull the usable span inward from both ends: targets at 0 and 200 with
            // margins 10 and 20 give startPosition 10, endPosition 180 and distance 170.
            int startPosition = startAnchor.value + startConnection.getMargin();
            int endPosition = endAnchor.value - endConnection.getMargin();
            int distance = endPosition - startPosition;

            Dimension dimension = this.dimension;
            // Dimension mode 3: the size is computed from the constraints.
            if (!dimension.resolved && dimensionMode == 3) {
                switch (matchConstraint) {
                    case 0:
                        // Fill rule: the run takes the whole span, clamped to the element's min
                        // and max.
                        dimension.resolve(clampDimension(distance, orientation));
                        break;

                    case 3:
                        // Size follows the other axis through the dimension ratio.
                        int value;
                        AxisRun xanchor = container.horizontalDimension;
                        int dimensionMode_x = xanchor.dimensionMode;
                        AxisRun yanchor = container.verticalDimension;
                        int dimensionMode_y = yanchor.dimensionMode;
                        // When both axes are ratio-sized, each waits on the other, so neither is
                        // resolved here.
                        if (
                                dimensionMode_x == 3 &&
                                        xanchor.matchConstraint == 3 &&
                                        dimensionMode_y == 3 &&
                                        yanchor.matchConstraint == 3
                        )
                            break;

                        // A horizontal run (orientation 0) reads the vertical size, and a vertical
                        // run reads the horizontal one.
                        AxisRun axisDimension = orientation == 0 ? yanchor : xanchor;

                        Anchor axis = axisDimension.dimension;
                        if (axis.resolved) {
                            float dimensionRatio = container.dimensionRatio;
                            // With ratio 2, a height of 100 gives a width of 200 (ratio times
                            // height), and a width of 100 gives a height of 50 (width over ratio).
                            // Adding 0.5 before the int cast rounds to nearest. If the other axis
                            // is unresolved, the size stays open.
                            if (orientation == 1)
                                value = (int) ((axis.value / dimensionRatio) + 0.5f);
                            else
                                value = (int) ((dimensionRatio * axis.value) + 0.5f);

                            dimension.resolve(value);
                        }
                        break;

                    case 1:
                        // Wrap rule: the clamped wrap size, but never more than the span; wrap 120
                        // in a span of 80 gives 80.
                        dimension.resolve(Math.min(clampDimension(dimension.wrapValue, orientation), distance));
                        break;

                    case 2:
                        // Size is a share of the parent's size.
                        ConstraintContainer constraintContainer = container;
                        ConstraintContainer parentContainer = constraintContainer.parentContainer;
                        if (parentContainer != null) {
                            AxisRun percentDimension = orientation == 0 ? parentContainer.horizontalDimension : parentContainer.verticalDimension;
                            Anchor percentAnchor = percentDimension.dimension;
                            if (percentAnchor.resolved) {
                                // The bias fields serve as the percentage here: a parent width of
                                // 400 with 0.25 gives 100, which is then clamped to min and max.
                                // Without a parent, or while the parent size is unresolved, the
                                // run stays unresolved.
                                float percent = orientation == 0 ? constraintContainer.horizontalBias : constraintContainer.verticalBias;
                                value = (int) ((percentAnchor.value * percent) + 0.5f);
                                dimension.resolve(clampDimension(value, orientation));
                            }
                        }
                        break;
                }
            }

            // Anchors are placed only once the size is known, whether it was set above or resolved
            // earlier.
            if (!dimension.resolved)
                return;

            // An exact fit needs no bias: the anchors take the margin-adjusted positions directly.
            if (dimension.value == distance) {
                this.startAnchor.resolve(startPosition);
                this.endAnchor.resolve(endPosition);
                return;
            }

            float bias = orientation == 0 ? container.horizontalBiasPercent : container.verticalBiasPercent;

            // Both connections aim at the same anchor, so the run is centred on that point,
            // ignoring margins and the element's bias.
            if (startAnchor == endAnchor) {
                startPosition = startAnchor.value;
                endPosition   = endAnchor.value;
                bias = 0.5f;
            }

            // Free space (span minus size) is split by bias: a span of 0 to 100, size 60 and bias
            // 0.3 give start (int)(0 + 0.5 + 40 * 0.3) = 12 and end 72. A size larger than the
            // span makes the free space negative, which moves start before startPosition.
            this.startAnchor.resolve((int) (startPosition + 0.5f + ((endPosition - startPosition - dimension.value) * bias)));
            this.endAnchor.resolve(this.startAnchor.value + dimension.value);
        }
    }

    /**
     * Looks up the target within the axis chosen by side (0 horizontal, otherwise vertical): type
     * ordinals 1 and 2 give that run's start anchor, 3 and 4 its end anchor. A missing target or
     * any other ordinal gives null.
     */
    public static Anchor getAnchorForSide(AnchorConnection connection, int side) {
        AnchorConnection targetConnection = connection.target;

        if (targetConnection == null)
            return null;

        ConstraintContainer container = targetConnection.owner;
        AxisRun dimension = side == 0 ? container.horizontalDimension : container.verticalDimension;

        switch (CrashlyticsLogger.ordinal(targetConnection.type)) {
            case 1:
            case 2:
                return dimension.startAnchor;

            case 3:
            case 4:
                return dimension.endAnchor;
            default:
                return null;
        }
    }

    /**
     * Unlike getAnchorForSide, this takes the axis from the target's type ordinal itself: 1 and 3
     * are horizontal start and end, 2 and 4 vertical start and end, and 5 the vertical run's
     * baseline anchor. Anything else, or no target, gives null. resolveConnection reads the
     * result's fields directly, so it expects both connections to have targets of these types.
     */
    public static Anchor getTargetAnchor(AnchorConnection connection) {
        AnchorConnection targetConnection = connection.target;

        if (targetConnection == null)
            return null;

        int type = CrashlyticsLogger.ordinal(targetConnection.type);
        ConstraintContainer container = targetConnection.owner;

        switch (type) {
            case 1:
                return container.horizontalDimension.startAnchor;
            case 2:
                return container.verticalDimension.startAnchor;
            case 3:
                return container.horizontalDimension.endAnchor;
            case 4:
                return container.verticalDimension.endAnchor;
            case 5:
                return container.verticalDimension.baselineAnchor;
        }

        return null;
    }

    /**
     * startAnchor targets both endAnchor and this run's own size node, and keeps factor and
     * groupDimension; it is then registered as a dependent of endAnchor and of groupDimension.
     */
    public final void resolveConnectionWithGroup(Anchor startAnchor, Anchor endAnchor, int factor, Dimension groupDimension) {
        startAnchor.targets.add(endAnchor);
        startAnchor.targets.add(dimension);
        startAnchor.factor = factor;
        startAnchor.group = groupDimension;
        endAnchor.dependents.add(startAnchor);
        groupDimension.dependents.add(startAnchor);
    }

    /**
     * The min is applied first and the max last, and the max only when it is positive, so a max of
     * 0 means no upper bound. With min 10 and max 0, an input of 5 becomes 10. With min 50 and max
     * 40, the result is 40 because the max wins.
     */
    public final int clampDimension(int dimension, int orientation) {
        int clamped;
        if (orientation == 0) {
            ConstraintContainer container = this.container;
            int maxWidth = container.maxWidth;
            clamped = Math.max(container.minWidth, dimension);
            if (maxWidth > 0)
                clamped = Math.min(maxWidth, clamped);
        }
        else {
            ConstraintContainer container = this.container;
            int maxHeight = container.maxHeight;
            clamped = Math.max(container.minHeight, dimension);
            if (maxHeight > 0)
                clamped = Math.min(maxHeight, clamped);
        }

        return clamped;
    }
}
