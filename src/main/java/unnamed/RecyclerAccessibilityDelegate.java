/*
 * Accessibility delegate for a RecyclerView. It passes events, node info and actions on to the
 * view's layout manager, but only when recyclerView.R() is false and a layout manager is set. It
 * also holds a VQ built around itself, unless getAccessibilityDelegate already returns one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAccessibilityDelegate extends e0 {
    public final VQ accessibilityDelegate;
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The field is still null at this point, so the base getAccessibilityDelegate returns null
        // and a new VQ is built. Only a subclass override can supply an existing VQ.
        e0 f = getAccessibilityDelegate();
        if (f == null || !(f instanceof VQ)) {
            this.accessibilityDelegate = new VQ(this);
        } else {
            this.accessibilityDelegate = (VQ) f;
        }
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        // The host must be a RecyclerView, but the R() check reads the wrapped recyclerView, not
        // the host.
        if ((host instanceof RecyclerView) && !this.recyclerView.R()) {
            RecyclerView recyclerView = (RecyclerView) host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().T(event);
            }
        }
    }

    @Override
    public final void d(s0 info, View host) {
        // The host's own node info is filled in first; the layout manager then adds its part,
        // unless R() is true or no layout manager is set.
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.R() || recyclerView.getLayoutManager() == null) {
            return;
        }
        EQ layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.b;
        layoutManager.U(recyclerView2.c, recyclerView2.s0, info);
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // Actions the base delegate handles come first. Only unhandled actions reach the layout
        // manager, and the result is false when R() is true or no layout manager is set.
        if (super.g(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.R() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        EQ layoutManager = recyclerView.getLayoutManager();
        RecyclerView recyclerView2 = layoutManager.b;
        return layoutManager.h0(recyclerView2.c, recyclerView2.s0, action, args);
    }

    public e0 getAccessibilityDelegate() {
        return this.accessibilityDelegate;
    }
}
