/*
 * One OnGlobalLayoutListener class serves five owners, picked by kind, and casts target to the
 * matching type on each layout pass. Kinds 0 and the default remove themselves after their first
 * pass, making them one-shot. Kinds 1, 2 and 3 stay registered and keep their popups in step with
 * the anchor on every layout: they show again with fresh geometry while the anchor can be seen,
 * and dismiss otherwise. Kinds 2 and 3 do nothing while not showing or when the first or only
 * window is modal.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

// Runs the layout callback selected by kind for the given owner.
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int id, Object owner) {
        this.kind = id;
        this.target = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                AppSpinner spinner = (AppSpinner) this.target;
                // The size is set only while the popup is closed, so an open popup is not changed
                // under the user.
                if (!spinner.getInternalPopup().isShowing()) {
                    int direction = spinner.getTextDirection();
                    int alignment = spinner.getTextAlignment();
                    spinner.popup.setSize(direction, alignment);
                }
                ViewTreeObserver observer = spinner.getViewTreeObserver();
                if (observer != null) observer.removeOnGlobalLayoutListener(this);
                break;
            }
            case 1: {
                SpinnerPopup popup = (SpinnerPopup) this.target;
                View anchor = popup.spinner;
                popup.getClass();
                // getGlobalVisibleRect fills popup.tempRect and returns false when no part of the
                // anchor is visible on screen, which leads to dismiss.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(popup.tempRect)) {
                    popup.updateDropDownGeometry();
                    popup.show();
                } else {
                    popup.dismiss();
                }
                break;
            }
            case 2: {
                CascadingMenu menu = (CascadingMenu) this.target;
                if (!menu.isShowing()) break;
                // With no menus or a modal first window, this pass does nothing and leaves the
                // windows as they are.
                if (menu.menus.size() <= 0 || menu.menus.get(0).window.modal) break;
                View anchor = menu.anchorView;
                if (anchor == null || !anchor.isShown()) {
                    menu.dismiss();
                    break;
                }
                // Each cascading window is shown again so all of them follow the anchor's new
                // layout.
                for (int i = 0; i < menu.menus.size(); ++i) {
                    menu.menus.get(i).window.show();
                }
                break;
            }
            case 3: {
                SingleMenuPopup helper = (SingleMenuPopup) this.target;
                if (!helper.isShowing()) break;
                MenuDropDownWindow window = helper.window;
                if (window.modal) break;
                View anchor = helper.anchorView;
                if (anchor == null || !anchor.isShown()) {
                    helper.dismiss();
                    break;
                }
                window.show();
                break;
            }
            default: {
                View view = (View) this.target;
                // Removes itself before requesting insets, so insets are requested only once for
                // this view.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.requestApplyInsets();
                break;
            }
        }
    }
}
