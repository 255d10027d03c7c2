/*
 * Keeps one floating image button per game frame. addButton creates it invisible at a fixed pixel
 * size, attaches the click handler and posts a placement task that runs after the button is in the
 * frame. removeButton detaches it again. The parent and the activity are held through weak
 * references, so this object does not keep them from being collected.
 */
package com.fensaza.CheatMenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zentano.terlauncher.R;

import java.lang.ref.WeakReference;

import unnamed.Activity2;
import unnamed.ClickHandler2;
import unnamed.DimensionUtil;
import unnamed.DispatchRunnable;

/**
 * Floating round button over the game that opens the cheat window (ClickHandler2 kind 8). It is
 * placed at the right edge, vertically centred (DispatchRunnable kind 7); -1 sizes are not yet
 * computed.
 */
public final class CheatMenuOpenButton {
    public WeakReference parentViewRef = new WeakReference(null);
    public WeakReference contextRef = new WeakReference(null);
    public int buttonWidth = -1;
    public int buttonHeight = -1;
    public View view;
    public boolean positioned;
    public int x;
    public int y;

    /** Adds the button to frame (once), hidden until it has been placed. */
    public final void addButton(Activity2 activity, ViewGroup frame) {
        this.parentViewRef = new WeakReference(frame);
        this.contextRef = new WeakReference(activity);
        // Adding again to the same frame does nothing. A button sitting in another frame is
        // detached first and then replaced by a freshly built ImageView.
        if (view != null) {
            if (view.getParent() == frame) {
                return;
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        // The size is computed only on the first add, so a later add under a different density
        // keeps the first pixel size (42 dp is 126 px at density 3.0).
        if (buttonWidth == -1) {
            buttonWidth = DimensionUtil.dpToPx(activity, 42.0F);
        }
        if (buttonHeight == -1) {
            buttonHeight = DimensionUtil.dpToPx(activity, 42.0F);
        }
        ImageView button = new ImageView(activity);
        button.setImageResource(R.drawable.cm_open_button);
        button.setContentDescription(activity.getString(R.string.cm_open_cheat_menu));
        button.setVisibility(View.INVISIBLE);
        button.setOnClickListener(new ClickHandler2(8, this));
        frame.addView(button, new ViewGroup.LayoutParams(buttonWidth, buttonHeight));
        this.view = button;
        // post queues the placement on the UI thread after this call returns, so the button is
        // already a child of frame when it runs.
        button.post(new DispatchRunnable(7, this));
    }

    /** Takes the button off frame. */
    public final void removeButton(ViewGroup frame) {
        // Clearing view makes the next addButton build a new button. Without a button this does
        // nothing.
        if (view != null) {
            frame.removeView(view);
            view = null;
        }
    }
}
