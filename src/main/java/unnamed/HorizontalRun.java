/*
 * Solves the horizontal position and width of one ConstraintContainer as a run made of a start
 * anchor, an end anchor and a dimension. updateHorizontal fixes the width at once when the
 * container is measured or its mode allows it, and otherwise links these three nodes to anchors
 * and dimensions of the parent, of connection targets or of the container's verticalRun so that
 * their values can feed each other. applyConstraints then computes what those neighbours now
 * allow: percentage, ratio-bound, spread or wrap-limited widths, and finally both end positions
 * from the horizontal bias. updateVertical copies the solved start into the container's positionX,
 * and applyDimension and resetRun clear the solved state.
 */
package unnamed;

public final class HorizontalRun extends ConstraintWidget {
    // Scratch output of computeMatchSizes: [0] = horizontal size, [1] = vertical size.
    public static final int[] tempSizes = new int[2];

    /**
     * Fits a ratio-bound box into the start..end span (horizontal) and the targetStart..targetEnd
     * span (vertical), writing the width to sizes[0] and the height to sizes[1], rounding by
     * adding 0.5 before truncating. Mode 0 takes the full vertical span with width = height ×
     * ratio; mode 1 takes the full horizontal span with height = width × ratio. Mode -1 tries the
     * first and, if that width overflows, full width with height = width / ratio: spans 100 and 50
     * with ratio 3 give width 150 > 100, so height is 33 and the result is {100, 33}. If neither
     * fits, or another mode is passed, sizes keeps its old contents.
     */
    public static void computeMatchSizes(int[] sizes, int start, int end, int targetStart, int targetEnd, float ratio, int matchConstraintDefaultWidth) {
        int startSide = end - start;
        int targetSide = targetEnd - targetStart;
        if (matchConstraintDefaultWidth != -1) {
            if (matchConstraintDefaultWidth == 0) {
                sizes[0] = (int) ((targetSide * ratio) + 0.5f);
                sizes[1] = targetSide;
            } else if (matchConstraintDefaultWidth == 1) {
                sizes[0] = startSide;
                sizes[1] = (int) ((startSide * ratio) + 0.5f);
            }
        } else {
            int sidesideSize = (int) ((targetSide * ratio) + 0.5f);
            int sidesideSize2 = (int) ((startSide / ratio) + 0.5f);
            if (sidesideSize <= startSide) {
                sizes[0] = sidesideSize;
                sizes[1] = targetSide;
            } else if (sidesideSize2 <= targetSide) {
                sizes[0] = startSide;
                sizes[1] = sidesideSize2;
            }
        }
    }

    public HorizontalRun(ConstraintContainer container) {
        super(container);
    }

    /**
     * Outside dimension mode 3 the run always counts as resolved; in mode 3 only when the
     * container's matchConstraintDefaultWidth is 0.
     */
    @Override
    public final boolean isResolved() {
        if (this.dimensionMode == 3) {
            return this.container.matchConstraintDefaultWidth == 0;
        }
        return true;
    }

    /**
     * Drops the parent widget and clears both anchors and the dimension, leaving the run
     * unresolved; unlike resetRun it does not keep parentWidget.
     */
    @Override
    public final void applyDimension() {
        this.parentWidget = null;
        this.startAnchor.clear();
        this.endAnchor.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    /**
     * Clears both anchors and marks them and the dimension unresolved, but keeps parentWidget and
     * leaves the dimension's value untouched.
     */
    public final void resetRun() {
        this.resolved = false;
        Anchor anchor = this.startAnchor;
        anchor.clear();
        anchor.resolved = false;
        Anchor anchor2 = this.endAnchor;
        anchor2.clear();
        anchor2.resolved = false;
        this.dimension.resolved = false;
    }

    /**
     * Publishes the solved start anchor as the container's positionX; while the start is
     * unresolved the container keeps its previous positionX.
     */
    @Override
    public final void updateVertical() {
        Anchor anchor2 = this.startAnchor;
        if (anchor2.resolved) {
            this.container.positionX = anchor2.value;
        }
    }

    @Override
    public final void updateHorizontal() {
        ConstraintContainer constraintContainer = this.container;
        // A measured container already has a concrete width, so the dimension is fixed to it
        // before any linking.
        if (constraintContainer.measured) {
            this.dimension.resolve(constraintContainer.getWidth());
        }
        boolean z = this.dimension.resolved;
        Anchor anchor = this.endAnchor;
        Anchor anchor2 = this.startAnchor;
        if (!z) {
            // The mode comes from the container's horizontal behavior (index 0); mode 3 skips both
            // fixed-size shortcuts below and is handled by the dependency wiring further down.
            this.dimensionMode = constraintContainer.dimensionBehaviors[0];
            if (this.dimensionMode != 3) {
                if (this.dimensionMode == 4) {
                    ConstraintContainer constraintContainer2 = constraintContainer.parent;
                    // Mode 4 under a parent whose horizontal behavior is 1 or 4 fills the parent
                    // minus both margins: parent width 400 with left margin 10 and right margin 20
                    // gives 370, the start linked 10 past the parent run's start and the end
                    // linked with offset -20 to its end.
                    if (constraintContainer2 != null && (constraintContainer2.dimensionBehaviors[0] == 1 || constraintContainer2.dimensionBehaviors[0] == 4)) {
                        int l5 = constraintContainer2.getWidth() - this.container.leftAnchor.getMargin() - this.container.rightAnchor.getMargin();
                        ConstraintWidget targetWidget = constraintContainer2.horizontalRun;
                        ConstraintWidget.connect(anchor2, targetWidget.startAnchor, this.container.leftAnchor.getMargin());
                        ConstraintWidget.connect(anchor, targetWidget.endAnchor, -this.container.rightAnchor.getMargin());
                        this.dimension.resolve(l5);
                        return;
                    }
                }
                // Mode 1 takes the container's own reported width.
                if (this.dimensionMode == 1) {
                    this.dimension.resolve(constraintContainer.getWidth());
                }
            }
        } else if (this.dimensionMode == 4) {
            ConstraintContainer constraintContainer2 = constraintContainer.parent;
            if (constraintContainer2 != null && (constraintContainer2.dimensionBehaviors[0] == 1 || constraintContainer2.dimensionBehaviors[0] == 4)) {
                ConstraintWidget.connect(anchor2, constraintContainer2.horizontalRun.startAnchor, constraintContainer.leftAnchor.getMargin());
                ConstraintWidget.connect(anchor, constraintContainer2.horizontalRun.endAnchor, -this.container.rightAnchor.getMargin());
                return;
            }
        }
        Dimension dimension = this.dimension;
        // With a known width and a measured container, placement depends on which horizontal
        // connections (listAnchors[0] for the start, [1] for the end) have targets, and every
        // branch returns; a resolved but unmeasured container falls through to the wiring below.
        if (dimension.resolved) {
            if (constraintContainer.measured) {
                AnchorConnection[] anchorConnectionArr = constraintContainer.listAnchors;
                if (anchorConnectionArr[0].target != null && anchorConnectionArr[1].target != null) {
                    // In a horizontal chain only the margins are stored on the anchors, the end
                    // margin negated, so it reads as an offset back from the end.
                    if (this.container.isInHorizontalChain()) {
                        anchor2.margin = this.container.listAnchors[0].getMargin();
                        anchor.margin = -this.container.listAnchors[1].getMargin();
                        return;
                    }
                    Anchor anchorTarget = ConstraintWidget.getTargetAnchor(this.container.listAnchors[0]);
                    if (anchorTarget != null) {
                        ConstraintWidget.connect(anchor2, anchorTarget, this.container.listAnchors[0].getMargin());
                    }
                    Anchor anchorTarget2 = ConstraintWidget.getTargetAnchor(this.container.listAnchors[1]);
                    if (anchorTarget2 != null) {
                        ConstraintWidget.connect(anchor, anchorTarget2, -this.container.listAnchors[1].getMargin());
                    }
                    anchor2.delegateToRun = true;
                    anchor.delegateToRun = true;
                    return;
                } else if (anchorConnectionArr[0].target != null) {
                    Anchor anchorTarget3 = ConstraintWidget.getTargetAnchor(anchorConnectionArr[0]);
                    if (anchorTarget3 != null) {
                        ConstraintWidget.connect(anchor2, anchorTarget3, this.container.listAnchors[0].getMargin());
                        ConstraintWidget.connect(anchor, anchor2, dimension.value);
                        return;
                    }
                    return;
                } else if (anchorConnectionArr[1].target != null) {
                    Anchor anchorTarget4 = ConstraintWidget.getTargetAnchor(anchorConnectionArr[1]);
                    if (anchorTarget4 != null) {
                        ConstraintWidget.connect(anchor, anchorTarget4, -this.container.listAnchors[1].getMargin());
                        ConstraintWidget.connect(anchor2, anchor, -dimension.value);
                        return;
                    }
                    return;
                } else if ((constraintContainer instanceof Guideline) || constraintContainer.parent == null || constraintContainer.getAnchor(7).target != null) {
                    return;
                } else {
                    ConstraintWidget.connect(anchor2, constraintContainer.parent.horizontalRun.startAnchor, constraintContainer.getX());
                    ConstraintWidget.connect(anchor, anchor2, this.dimension.value);
                    return;
                }
            }
        }
        // In dimension mode 3 (width possibly fixed but container not measured, as above) the
        // dimension is linked to other nodes according to matchConstraintDefaultWidth; any default
        // width other than 2 or 3 adds no links here.
        if (this.dimensionMode == 3) {
            int i6 = constraintContainer.matchConstraintDefaultWidth;
            if (i6 != 2) {
                if (i6 == 3) {
                    // Default width and height both 3: both runs' anchors and this dimension take
                    // this run as their updateDelegate. In a vertical chain this dimension lists
                    // the vertical dimension and both vertical anchors as targets and is
                    // registered as their dependency; in a horizontal chain the vertical dimension
                    // lists this one as a target and is registered as its dependency; otherwise
                    // the vertical dimension only lists it as a target.
                    if (constraintContainer.matchConstraintDefaultHeight == 3) {
                        anchor2.updateDelegate = this;
                        anchor.updateDelegate = this;
                        ConstraintWidget constraintWidget = constraintContainer.verticalRun;
                        constraintWidget.startAnchor.updateDelegate = this;
                        constraintWidget.endAnchor.updateDelegate = this;
                        dimension.updateDelegate = this;
                        if (constraintContainer.isInVerticalChain()) {
                            this.dimension.targets.add(this.container.verticalRun.dimension);
                            this.container.verticalRun.dimension.dependencies.add(this.dimension);
                            ConstraintWidget constraintWidget2 = this.container.verticalRun;
                            constraintWidget2.dimension.updateDelegate = this;
                            this.dimension.targets.add(constraintWidget2.startAnchor);
                            this.dimension.targets.add(this.container.verticalRun.endAnchor);
                            this.container.verticalRun.startAnchor.dependencies.add(this.dimension);
                            this.container.verticalRun.endAnchor.dependencies.add(this.dimension);
                        } else if (this.container.isInHorizontalChain()) {
                            this.container.verticalRun.dimension.targets.add(this.dimension);
                            this.dimension.dependencies.add(this.container.verticalRun.dimension);
                        } else {
                            this.container.verticalRun.dimension.targets.add(this.dimension);
                        }
                    } else {
                        // Default width 3 with another default height: this dimension targets the
                        // vertical dimension and is registered as a dependency of it and of both
                        // vertical anchors, is flagged delegateToRun, and is cross-linked with
                        // this run's own start and end anchors in both directions.
                        Dimension dimension2 = constraintContainer.verticalRun.dimension;
                        dimension.targets.add(dimension2);
                        dimension2.dependencies.add(this.dimension);
                        this.container.verticalRun.startAnchor.dependencies.add(this.dimension);
                        this.container.verticalRun.endAnchor.dependencies.add(this.dimension);
                        Dimension dimension3 = this.dimension;
                        dimension3.delegateToRun = true;
                        dimension3.dependencies.add(anchor2);
                        this.dimension.dependencies.add(anchor);
                        anchor2.targets.add(this.dimension);
                        anchor.targets.add(this.dimension);
                    }
                }
            } else {
                // Default width 2 links this dimension to the parent's vertical-run dimension as
                // target and dependency, flags delegateToRun and adds both own anchors to its
                // dependencies; without a parent nothing is linked.
                ConstraintContainer constraintContainer3 = constraintContainer.parent;
                if (constraintContainer3 != null) {
                    Dimension dimension4 = constraintContainer3.verticalRun.dimension;
                    dimension.targets.add(dimension4);
                    dimension4.dependencies.add(this.dimension);
                    Dimension dimension5 = this.dimension;
                    dimension5.delegateToRun = true;
                    dimension5.dependencies.add(anchor2);
                    this.dimension.dependencies.add(anchor);
                }
            }
        }
        // Anchor wiring runs for every path that did not return above, whatever state the
        // dimension is in.
        AnchorConnection[] anchorConnectionArr2 = constraintContainer.listAnchors;
        if (anchorConnectionArr2[0].target != null && anchorConnectionArr2[1].target != null) {
            // Both sides connected: in a horizontal chain only the margins are stored; otherwise
            // the run registers as a dependency of both target anchors and sets resolutionState to
            // 4 instead of linking the anchors directly.
            if (constraintContainer.isInHorizontalChain()) {
                anchor2.margin = this.container.listAnchors[0].getMargin();
                anchor.margin = -this.container.listAnchors[1].getMargin();
                return;
            }
            Anchor anchorTarget5 = ConstraintWidget.getTargetAnchor(this.container.listAnchors[0]);
            Anchor anchorTarget6 = ConstraintWidget.getTargetAnchor(this.container.listAnchors[1]);
            anchorTarget5.addDependency(this);
            anchorTarget6.addDependency(this);
            this.resolutionState = 4;
        } else if (anchorConnectionArr2[0].target != null) {
            Anchor anchorTarget7 = ConstraintWidget.getTargetAnchor(anchorConnectionArr2[0]);
            if (anchorTarget7 != null) {
                // Start-only: the start is linked to its target and the end is grouped to the
                // start through the dimension with factor 1; the end-only branch below uses factor
                // -1 from the end.
                ConstraintWidget.connect(anchor2, anchorTarget7, this.container.listAnchors[0].getMargin());
                connectWithGroup(anchor, anchor2, 1, this.dimension);
            }
        } else if (anchorConnectionArr2[1].target != null) {
            Anchor anchorTarget8 = ConstraintWidget.getTargetAnchor(anchorConnectionArr2[1]);
            if (anchorTarget8 != null) {
                ConstraintWidget.connect(anchor, anchorTarget8, -this.container.listAnchors[1].getMargin());
                connectWithGroup(anchor2, anchor, -1, this.dimension);
            }
        } else if (!(constraintContainer instanceof Guideline)) {
            ConstraintContainer constraintContainer4 = constraintContainer.parent;
            if (constraintContainer4 != null) {
                ConstraintWidget.connect(anchor2, constraintContainer4.horizontalRun.startAnchor, constraintContainer.getX());
                connectWithGroup(anchor, anchor2, 1, this.dimension);
            }
        }
    }

    /**
     * Resolves what this run now can: first, in dimension mode 3, the width from the parent, from
     * a ratio or from both sides; then, once both anchors are readyToSolve, any remaining width
     * and the biased position of both ends.
     */
    @Override
    public final void applyConstraints(Solvable solvable) {
        float f;
        // When CrashlyticsLogger.ordinalOf of the resolution state is 3, the work is handed to
        // resolveConnection over the left and right anchors and nothing else is computed.
        if (CrashlyticsLogger.ordinalOf(this.resolutionState) == 3) {
            ConstraintContainer constraintContainer = this.container;
            resolveConnection(constraintContainer.leftAnchor, constraintContainer.rightAnchor, 0);
            return;
        }
        Dimension dimension = this.dimension;
        boolean z = dimension.resolved;
        Anchor anchor = this.startAnchor;
        Anchor anchor2 = this.endAnchor;
        if (!z && this.dimensionMode == 3) {
            ConstraintContainer constraintContainer = this.container;
            if (constraintContainer.matchConstraintDefaultWidth != 2) {
                if (constraintContainer.matchConstraintDefaultWidth == 3) {
                    int i = constraintContainer.matchConstraintDefaultHeight;
                    // Default width 3 with a default height other than 0 or 3 derives the width
                    // from the vertical run's current value: dimensionRatioSide -1 or 1
                    // multiplies, 0 divides, so height 200 with ratio 1.5 gives 300 or 133; any
                    // other side resolves the width to 0.
                    if (i != 0 && i != 3) {
                        int i2;
                        int i3 = constraintContainer.dimensionRatioSide;
                        if (i3 == -1 || i3 == 1) {
                            f = constraintContainer.verticalRun.dimension.value;
                            f = f * constraintContainer.dimensionRatio;
                            i2 = (int) (f + 0.5f);
                        } else if (i3 == 0) {
                            f = constraintContainer.verticalRun.dimension.value / constraintContainer.dimensionRatio;
                            i2 = (int) (f + 0.5f);
                        } else {
                            i2 = 0;
                        }
                        dimension.resolve(i2);
                    } else {
                        // Default height 0 or 3: which of the four sides have targets decides how
                        // the box is fitted.
                        ConstraintWidget constraintWidget = constraintContainer.verticalRun;
                        Anchor anchor3 = constraintWidget.startAnchor;
                        Anchor anchor4 = constraintWidget.endAnchor;
                        boolean z2 = constraintContainer.leftAnchor.target != null;
                        boolean z3 = constraintContainer.topAnchor.target != null;
                        boolean z4 = constraintContainer.rightAnchor.target != null;
                        boolean z5 = constraintContainer.bottomAnchor.target != null;
                        int i4 = constraintContainer.dimensionRatioSide;
                        // All four sides connected: the box is fitted with computeMatchSizes over
                        // spans built from resolved or target anchor values with margins applied,
                        // and both dimensions are resolved from tempSizes.
                        if (z2 && z3 && z4 && z5) {
                            f = constraintContainer.dimensionRatio;
                            int[] iArr = tempSizes;
                            // Vertical ends already resolved: their values are used directly with
                            // the horizontal targets, but only once both horizontal anchors are
                            // readyToSolve; either way the method stops here.
                            if (anchor3.resolved && anchor4.resolved) {
                                if (anchor.readyToSolve && anchor2.readyToSolve) {
                                    computeMatchSizes(iArr, ((Anchor) anchor.targets.get(0)).value + anchor.margin, ((Anchor) anchor2.targets.get(0)).value - anchor2.margin, anchor3.value + anchor3.margin, anchor4.value - anchor4.margin, f, i4);
                                    dimension.resolve(iArr[0]);
                                    this.container.verticalRun.dimension.resolve(iArr[1]);
                                }
                                return;
                            }
                            // Horizontal ends resolved: the vertical anchors must be readyToSolve
                            // or the method stops; unlike the branch above, this one then falls
                            // through to the check below.
                            if (anchor.resolved && anchor2.resolved) {
                                if (!anchor3.readyToSolve || !anchor4.readyToSolve) {
                                    return;
                                }
                                computeMatchSizes(iArr, anchor.value + anchor.margin, anchor2.value - anchor2.margin, ((Anchor) anchor3.targets.get(0)).value + anchor3.margin, ((Anchor) anchor4.targets.get(0)).value - anchor4.margin, f, i4);
                                dimension.resolve(iArr[0]);
                                this.container.verticalRun.dimension.resolve(iArr[1]);
                            }
                            // The last case reads target values on all four anchors, so every one
                            // must be readyToSolve.
                            if (!anchor.readyToSolve || !anchor2.readyToSolve || !anchor3.readyToSolve || !anchor4.readyToSolve) {
                                return;
                            }
                            computeMatchSizes(iArr, ((Anchor) anchor.targets.get(0)).value + anchor.margin, ((Anchor) anchor2.targets.get(0)).value - anchor2.margin, ((Anchor) anchor3.targets.get(0)).value + anchor3.margin, ((Anchor) anchor4.targets.get(0)).value - anchor4.margin, f, i4);
                            dimension.resolve(iArr[0]);
                            this.container.verticalRun.dimension.resolve(iArr[1]);
                        } else if (z2 && z4) {
                            if (!anchor.readyToSolve || !anchor2.readyToSolve) {
                                return;
                            }
                            f = constraintContainer.dimensionRatio;
                            int i5 = ((Anchor) anchor.targets.get(0)).value + anchor.margin;
                            int i6 = ((Anchor) anchor2.targets.get(0)).value - anchor2.margin;
                            // Sides -1 and 0 clamp the width on axis 0, derive height = width ×
                            // ratio and clamp it on axis 1; if clamping changed the height, the
                            // width is recomputed from it. Span 200 with ratio 0.5 gives height
                            // 100; if clampDimension turns that into 80, the width becomes 160.
                            if (i4 == -1 || i4 == 0) {
                                int clampDimension = clampDimension(i6 - i5, 0);
                                int i7 = (int) ((clampDimension * f) + 0.5f);
                                int clampDimension2 = clampDimension(i7, 1);
                                if (i7 != clampDimension2) {
                                    clampDimension = (int) ((clampDimension2 / f) + 0.5f);
                                }
                                dimension.resolve(clampDimension);
                                this.container.verticalRun.dimension.resolve(clampDimension2);
                            } else if (i4 == 1) {
                                int clampDimension3 = clampDimension(i6 - i5, 0);
                                int i8 = (int) ((clampDimension3 / f) + 0.5f);
                                int clampDimension4 = clampDimension(i8, 1);
                                if (i8 != clampDimension4) {
                                    clampDimension3 = (int) ((clampDimension4 * f) + 0.5f);
                                }
                                dimension.resolve(clampDimension3);
                                this.container.verticalRun.dimension.resolve(clampDimension4);
                            }
                        } else if (z3 && z5) {
                            if (!anchor3.readyToSolve || !anchor4.readyToSolve) {
                                return;
                            }
                            f = constraintContainer.dimensionRatio;
                            int i9 = ((Anchor) anchor3.targets.get(0)).value + anchor3.margin;
                            int i10 = ((Anchor) anchor4.targets.get(0)).value - anchor4.margin;
                            if (i4 == 0) {
                                int clampDimension5 = clampDimension(i10 - i9, 1);
                                int i11 = (int) ((clampDimension5 * f) + 0.5f);
                                int clampDimension6 = clampDimension(i11, 0);
                                if (i11 != clampDimension6) {
                                    clampDimension5 = (int) ((clampDimension6 / f) + 0.5f);
                                }
                                dimension.resolve(clampDimension6);
                                this.container.verticalRun.dimension.resolve(clampDimension5);
                            } else if (i4 == -1 || i4 == 1) {
                                int clampDimension7 = clampDimension(i10 - i9, 1);
                                int i12 = (int) ((clampDimension7 / f) + 0.5f);
                                int clampDimension8 = clampDimension(i12, 0);
                                if (i12 != clampDimension8) {
                                    clampDimension7 = (int) ((clampDimension8 * f) + 0.5f);
                                }
                                dimension.resolve(clampDimension8);
                                this.container.verticalRun.dimension.resolve(clampDimension7);
                            }
                        }
                    }
                }
            } else {
                // Default width 2 is a share of the parent's width: a resolved parent width of 360
                // with percentWidth 0.25 gives (int)(90 + 0.5) = 90; without a parent, or with its
                // width unresolved, the width stays unresolved.
                ConstraintContainer constraintContainer2 = constraintContainer.parent;
                if (constraintContainer2 != null) {
                    Dimension parentDimension = constraintContainer2.horizontalRun.dimension;
                    if (parentDimension.resolved) {
                        float percentWidth = constraintContainer.percentWidth;
                        dimension.resolve((int) ((parentDimension.value * percentWidth) + 0.5f));
                    }
                }
            }
        }
        // Ends are placed only once both anchors are readyToSolve; a run whose anchors and width
        // are all resolved is left as it is.
        if (anchor.readyToSolve && anchor2.readyToSolve) {
            if (anchor.resolved && anchor2.resolved && dimension.resolved) {
                return;
            }
            if (!dimension.resolved && this.dimensionMode == 3) {
                ConstraintContainer constraintContainer3 = this.container;
                // Default width 0 outside a horizontal chain spreads between both targets: targets
                // 0 and 300 with margins 16 and -16 give start 16, end 284 and width 268.
                if (constraintContainer3.matchConstraintDefaultWidth == 0 && !constraintContainer3.isInHorizontalChain()) {
                    int i13 = ((Anchor) anchor.targets.get(0)).value + anchor.margin;
                    int i14 = ((Anchor) anchor2.targets.get(0)).value + anchor2.margin;
                    anchor.resolve(i13);
                    anchor2.resolve(i14);
                    dimension.resolve(i14 - i13);
                    return;
                }
            }
            // matchConstraint 1 wraps: width = min(available span, wrapValue), raised to minWidth
            // and, when maxWidth > 0, capped by it; span 300, wrapValue 120 and minWidth 150 give
            // 150.
            if (!dimension.resolved && this.dimensionMode == 3 && this.matchConstraint == 1 && anchor.targets.size() > 0 && anchor2.targets.size() > 0) {
                int min = Math.min((((Anchor) anchor2.targets.get(0)).value + anchor2.margin) - (((Anchor) anchor.targets.get(0)).value + anchor.margin), dimension.wrapValue);
                ConstraintContainer constraintContainer4 = this.container;
                int i15 = constraintContainer4.maxWidth;
                int max = Math.max(constraintContainer4.minWidth, min);
                if (i15 > 0) {
                    max = Math.min(i15, max);
                }
                dimension.resolve(max);
            }
            // With the width known, the start is the near edge plus bias × free space: targets 0
            // and 400, margins 16 and -16, width 100 and bias 0.5 leave 268 free, so start is
            // (int)(134 + 16.5) = 150 and end 250.
            if (dimension.resolved) {
                Anchor anchor5 = (Anchor) anchor.targets.get(0);
                Anchor anchor6 = (Anchor) anchor2.targets.get(0);
                int i16 = anchor5.value;
                int i17 = anchor6.value;
                float f2 = this.container.horizontalBias;
                // Both sides on the same target: center without margins.
                if (anchor5 == anchor6) {
                    f2 = 0.5f;
                } else {
                    i16 = anchor5.value + anchor.margin;
                    i17 = anchor6.value + anchor2.margin;
                }
                anchor.resolve((int) (((i17 - i16) - dimension.value) * f2 + (i16 + 0.5f)));
                anchor2.resolve(anchor.value + dimension.value);
            }
        }
    }

    /**
     * Labels the run with its container's debugName.
     */
    @Override
    public final String toString() {
        return "HorizontalRun " + this.container.debugName;
    }
}
