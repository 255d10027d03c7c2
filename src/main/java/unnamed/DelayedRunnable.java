/*
 * A Runnable that defers one of two UI actions, chosen by which constructor ran. One applies a
 * typeface and style to a TextView. The other asks a BottomSheetBehavior to settle a child view
 * toward a state. The action field records the choice, and view, target and newStyle are read
 * according to it.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DelayedRunnable implements Runnable {
    public final int action;
    public final View view;
    public final Object target;
    public final int newStyle;

    public DelayedRunnable(TextView textView, Typeface typeface, int style) {
        this.action = 0;
        this.view = textView;
        this.target = typeface;
        this.newStyle = style;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((TextView) this.view).setTypeface((Typeface) this.target, this.newStyle);
                break;
            // Any action other than 0 (only 1 is ever set) treats target as the behavior and
            // newStyle as the state.
            default:
                ((BottomSheetBehavior) this.target).startSettling(this.view, this.newStyle, false);
                break;
        }
    }

    public DelayedRunnable(BottomSheetBehavior behavior, View child, int newState) {
        this.action = 1;
        this.target = behavior;
        this.view = child;
        this.newStyle = newState;
    }
}
