/*
 * Subclasses supply the root view, and show and dismiss add it to and remove it from the fixed
 * container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content shown inside a container view, like an overlay sheet: show adds its root view to the
 * container, dismiss removes it.
 */
public abstract class ContainerHolder {
    public final ViewGroup container;

    public ContainerHolder(ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
    }

    public abstract View getRootView();

    public final void show() {
        View root = getRootView();
        // addView throws for a view that already has a parent, so a repeated show does nothing,
        // and a root held by another parent stays where it is.
        if (root.getParent() == null) {
            this.container.addView(root);
        }
    }

    public final void dismiss() {
        // Removing a view that is not a child does nothing.
        this.container.removeView(getRootView());
    }
}
