/*
 * Keeps the state of a side sheet and makes the sheet's visibility match it. The drag helper moves
 * the sheet. setStateInternal records each state and shows or hides the weakly held view.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * Behaviour of a sheet sliding in from the side (Material's side sheet is not in Material
 * 1.4.0), as far as settling needs it: the drag helper moving the sheet, the sheet view and its
 * state (STATE_SETTLING while it moves).
 */
public class SideSheetBehavior extends CoordinatorLayout.Behavior<View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_HIDDEN = 5;

    public ViewDragHelper dragHelper;
    /**
     * The reference is weak so the behaviour doesn't keep a detached sheet alive. While it is
     * empty, setStateInternal only stores the state.
     */
    public WeakReference<View> viewRef = new WeakReference<>(null);
    public int state = STATE_HIDDEN;

    /** Records the state the sheet has reached and shows or hides the sheet for it. */
    public void setStateInternal(int state) {
        this.state = state;
        View sheet = viewRef.get();
        // While settling, visibility is left as it is, so the moving sheet stays shown. Hidden
        // uses INVISIBLE, which keeps the view's layout space.
        if (sheet != null && state != STATE_SETTLING) {
            sheet.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
