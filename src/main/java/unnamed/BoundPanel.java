/*
 * Owns one inflated view binding and attaches or detaches its root in parentView, so the window
 * can be shown and hidden repeatedly without inflating again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * A window of the in-game cheat menu: a view binding inflated over the game and added to the
 * parent view while shown.
 */
public class BoundPanel<B extends ViewProvider> {
    public final Activity2 activity;
    public final ViewGroup parentView;
    public final B binding;
    public final View root;

    /**
     * inflater is a binding's inflate(LayoutInflater, ViewGroup, boolean); the view is inflated
     * against parentView without being attached.
     */
    @SuppressWarnings("unchecked")
    public BoundPanel(Activity2 activity, ViewGroup parentView, Function3 inflater) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(parentView, "parentView");
        this.activity = activity;
        this.parentView = parentView;
        // Attaching is left to show. The cast checks only ViewProvider, the erasure of B, so any
        // other result throws here.
        this.binding = (B) inflater.invoke(LayoutInflater.from(activity), parentView, Boolean.FALSE);
        this.root = this.binding.getView();
    }

    public final boolean isShown() {
        // True for any parent, not only parentView.
        return this.root.getParent() != null;
    }

    /** Adds the window on top of the parent's other children; a shown window stays as it is. */
    public void show() {
        if (this.root.getParent() == null) {
            this.parentView.addView(this.root);
        }
    }

    public void dismiss() {
        // Removing a root that isn't a child of parentView leaves the views as they are.
        this.parentView.removeView(this.root);
    }
}
