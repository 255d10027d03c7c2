/*
 * Adapts a view that implements the platform CollapsibleActionView to the androidx interface. The
 * view is hosted as the only child, and expand and collapse calls are forwarded to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View view) {
        super(view.getContext());
        // A view without the platform interface throws ClassCastException here, before it is added
        // as a child.
        actionView = (CollapsibleActionView)view;
        addView(view);
    }

    @Override
    public void onActionViewExpanded() {
        actionView.onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        actionView.onActionViewCollapsed();
    }
}
