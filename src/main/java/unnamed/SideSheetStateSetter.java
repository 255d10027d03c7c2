package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SideSheetStateSetter implements ViewCommand {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override // unnamed.ViewCommand
    public final boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        sideSheetBehavior.getClass();
        int i = this.state;
        // States 1 and 2 are rejected with an exception naming DRAGGING or SETTLING.
        if (i != 1 && i != 2) {
            Reference reference = sideSheetBehavior.p;
            if (reference != null && reference.get() != null) {
                View sheetView = (View) sideSheetBehavior.p.get();
                DeferredAction action = new DeferredAction(i, 1, sideSheetBehavior);
                // Wait for a pending layout pass before applying the state
                ViewParent parent = sheetView.getParent();
                if (parent != null && parent.isLayoutRequested()) {
                    WeakHashMap viewAnimators = ViewCompatHelper.viewAnimators;
                    // Posting needs an attached view. A detached view runs the action immediately,
                    // even if layout is pending.
                    if (sheetView.isAttachedToWindow()) {
                        sheetView.post(action);
                        return true;
                    }
                }
                action.run();
                return true;
            }
            // Without a live referenced view, the state goes straight to the behavior.
            sideSheetBehavior.r(i);
            return true;
        }
        StringBuilder sb = new StringBuilder("STATE_");
        sb.append(i == 1 ? "DRAGGING" : "SETTLING");
        sb.append(" should not be set externally.");
        throw new IllegalArgumentException(sb.toString());
    }
}
