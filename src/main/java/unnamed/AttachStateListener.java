/*
 * Runs one of several attach or detach reactions, chosen by kind, and casts target to the type
 * that kind expects. Kind 0, and any kind other than 0, 1 or 2, unregisters a global layout
 * listener on detach and then removes itself. Kind 1 adds a touch-exploration listener to the
 * accessibility manager on attach and removes it on detach. Kind 2 removes itself on the first
 * attach and requests insets. A target of the wrong type for its kind fails with
 * ClassCastException when the event arrives.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks and must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(int i, Object any) {
        this.kind = i;
        this.target = any;
    }

    private final void onAttachHook(View view) {
    }

    private final void onReleaseHook(View view) {
    }

    private final void onDetachHook(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                ExplorationView exploration = (ExplorationView) target;
                if (exploration.explorationListener != null) {
                    AccessibilityManager manager = exploration.accessibilityManager;
                    if (manager != null) {
                        // Registration also requires the view to be attached at that moment. The
                        // detach branch removes the listener without this check.
                        if (exploration.isAttachedToWindow()) {
                            AccessibilityManagerCompat.TouchExplorationStateChangeListener listener = exploration.explorationListener;
                            AccessibilityManagerCompat.addTouchExplorationStateChangeListener(manager, listener);
                        }
                    }
                }
                return;
            }
            case 2: {
                View view1 = (View) target;
                // Removing itself before requesting insets makes this a one-shot, so later
                // re-attaches request nothing.
                view1.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(view1);
                return;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                LayoutObserver holder = (LayoutObserver) this.target;
                ViewTreeObserver viewtreeobserver = holder.observer;
                if (viewtreeobserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used. The view's
                    // current observer therefore replaces it before the listener is removed.
                    if (!viewtreeobserver.isAlive()) {
                        holder.observer = view.getViewTreeObserver();
                    }
                    holder.observer.removeGlobalOnLayoutListener(holder.listener);
                }
                // After one detach this listener stops receiving events, so a later attach or
                // detach cannot unregister again.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                ExplorationView exploration = (ExplorationView) this.target;
                AccessibilityManagerCompat.TouchExplorationStateChangeListener listener = exploration.explorationListener;
                if (listener != null) {
                    AccessibilityManager manager = exploration.accessibilityManager;
                    if (manager != null) {
                        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(manager, listener);
                    }
                }
                return;
            }
            case 2:
                return;
            // Does the same as kind 0, but for a ScrollObserver holder.
            default: {
                ScrollObserver holder = (ScrollObserver) this.target;
                ViewTreeObserver viewtreeobserver = holder.observer;
                if (viewtreeobserver != null) {
                    if (!viewtreeobserver.isAlive()) {
                        holder.observer = view.getViewTreeObserver();
                    }
                    holder.observer.removeGlobalOnLayoutListener(holder.listener);
                }
                view.removeOnAttachStateChangeListener(this);
            }
        }
    }
}
