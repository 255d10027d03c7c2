/*
 * Touch listener with two behaviours chosen by mode. Mode 0 treats target as a PopupHost: a press
 * inside the bounds of the showing popup posts showRunnable on the anchor view after 250 ms, and a
 * release cancels it. Any other mode treats the touched view as Checkable and target as a
 * GestureDetector.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                PopupHost host = (PopupHost) this.target;

                // Actions 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. The view-relative
                // coordinates are checked against the popup's width and height.
                if (action == 0) {
                    PopupWindow popupWindow = host.popupWindow;

                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < host.popupWindow.getWidth() && y >= 0 && y < host.popupWindow.getHeight()) {
                        host.anchorView.postDelayed(host.showRunnable, 250L);
                        return false;
                    }
                }

                if (action == 1) {
                    View anchorView = host.anchorView;
                    anchorView.removeCallbacks(host.showRunnable);
                }

                // Mode 0 always returns false, so the event still reaches the view's own handling.
                return false;
            default:
                Checkable checkable = (Checkable) view;
                boolean isChecked = checkable.isChecked();

                // Gestures are only handled while the view is checked
                if (isChecked) {
                    return ((GestureDetector) this.target).onTouchEvent(event);
                }
                return false;
        }
    }
}
