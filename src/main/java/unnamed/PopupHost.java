/*
 * Mutable holder with no logic of its own: other code sets and reads its three public fields, and
 * each stays null until set.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The list popup that TouchHandler's mode 0 (androidx.appcompat's ListPopupWindow
 * PopupTouchInterceptor) watches: its window, the view that posts its runnables, and the runnable
 * that a press inside the shown popup schedules.
 */
public class PopupHost {
    public PopupWindow popupWindow;
    public View anchorView;
    public Runnable showRunnable;
}
