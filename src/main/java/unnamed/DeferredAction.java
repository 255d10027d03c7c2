/*
 * Runnable that defers one of two calls chosen by kind: kind 0 hands the argument to a
 * CoroutineUtils target's process method, and any other kind applies the argument to a side sheet
 * behavior's view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The parameter order is argument first and kind second, unlike the field order.
     */
    public DeferredAction(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                var buffer = (CoroutineUtils) this.target;
                buffer.process(this.argument);
                return;
            default:
                var behavior = (SideSheetBehavior) target;
                View view = (View) behavior.p.get();
                // The view may be gone by the time this runs, and then nothing happens.
                if (view != null) {
                    behavior.t(view, argument, false);
                }
                return;
        }
    }
}
