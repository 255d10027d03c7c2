/*
 * Pairs a view tree observer with the global layout listener later removed from it; both fields
 * stay null until set.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * A menu popup of appcompat (StandardMenuPopup, CascadingMenuPopup) as its attach-state listener
 * (AttachStateListener, kind 0) reads it: the view tree observer that its global layout listener
 * was added to, and that listener, removed once the anchor leaves the window.
 */
public class LayoutObserver {
    public ViewTreeObserver observer;
    public ViewTreeObserver.OnGlobalLayoutListener listener;
}
