/*
 * Pairs a view tree observer with the global layout listener added to it, so that exact listener
 * can later be removed from that exact observer.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * A menu popup of appcompat (StandardMenuPopup, CascadingMenuPopup) as its attach-state listener
 * (AttachStateListener, any kind above 2) reads it: the view tree observer that its global layout listener
 * was added to, and that listener, removed once the anchor leaves the window.
 */
public class ScrollObserver {
    public ViewTreeObserver observer;
    public ViewTreeObserver.OnGlobalLayoutListener listener;
}
