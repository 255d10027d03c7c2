/*
 * Searches a graph of anchors for the most extreme offset reachable from a start anchor. It
 * follows each dependent anchor on a different widget, adding that anchor's f. When the anchor is
 * the widget's i (min) or h (max), it also crosses the widget by j() to the opposite anchor.
 * computeMinOffset and computeMaxOffset mirror each other with min/max and opposite signs, and a
 * widget of type Iv ends that branch with the offset unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class EdgeOffsetSolver {
  public ArrayList children;
  public a90 root;

  public static long computeMinOffset(ll anchor, long offset) {
    a90 widget = anchor.d;
    if (widget instanceof Iv) {
      return offset;
    }

    long result = offset;
    ArrayList dependents = anchor.k;
    int count = dependents.size();

    for (int i = 0; i < count; i++) {
      jl dep = (jl) dependents.get(i);
      if (dep instanceof ll dependentAnchor) {
        if (dependentAnchor.d != widget) {
          long newOffset = dependentAnchor.f + offset;
          result = Math.min(result, computeMinOffset(dependentAnchor, newOffset));
        }
      }
    }

    if (anchor == widget.i) {
      long width = widget.j();
      ll startAnchor = widget.h;
      // Example: offset 100 and j() of 30 give 70; if startAnchor.f is 5, the last step also
      // considers 65.
      long candidate = offset - width;
      result = Math.min(result, computeMinOffset(startAnchor, candidate));
      result = Math.min(result, candidate - startAnchor.f);
    }

    return result;
  }

  public static long computeMaxOffset(ll anchor, long offset) {
    a90 widget = anchor.d;
    if (widget instanceof Iv) {
      return offset;
    }

    long result = offset;
    ArrayList dependents = anchor.k;
    int count = dependents.size();

    for (int i = 0; i < count; i++) {
      jl dep = (jl) dependents.get(i);
      if (dep instanceof ll dependentAnchor) {
        if (dependentAnchor.d != widget) {
          long newOffset = dependentAnchor.f + offset;
          result = Math.max(result, computeMaxOffset(dependentAnchor, newOffset));
        }
      }
    }

    if (anchor == widget.h) {
      long width = widget.j();
      ll endAnchor = widget.i;
      // Mirror of the min case: offset 100 and j() of 30 give 130, then 130 minus endAnchor.f.
      long candidate = offset + width;
      result = Math.max(result, computeMaxOffset(endAnchor, candidate));
      result = Math.max(result, candidate - endAnchor.f);
    }

    return result;
  }
}
