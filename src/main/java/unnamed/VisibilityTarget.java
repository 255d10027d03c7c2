/*
 * Holds one view, set once at construction, for an animation listener to show and hide.
 */
package unnamed;

import android.view.View;

/**
 * What AnimationCallbackAdapter2 (kind 0, appcompat's AbsActionBarView.VisibilityAnimListener)
 * shows while a fade runs and leaves at its final visibility afterwards: the view.
 */
public class VisibilityTarget {
    public final View view;

    public VisibilityTarget(View view) {
        this.view = view;
    }
}
