package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Ties a submenu dialog to its menu: closing the menu dismisses the dialog, and clicks and keys
 * are routed to the menu.
 */
public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public AlertDialog dialog;
    public MenuBuilder menu;
    public ListMenuPresenter menuPresenter;

    @Override // unnamed.MenuCallback
    public final void onCloseMenu(MenuBuilder menuModel, boolean z) {
        // Dismiss when the flag is set or when the closed menu is this submenu; other menus
        // closing leave the dialog up.
        if (z || menuModel == this.menu) {
            AlertDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override // unnamed.MenuCallback
    public final boolean onOpenSubMenu(MenuBuilder menuModel) {
        return false;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ListMenuPresenter presenter = this.menuPresenter;
        // The adapter is created lazily, so the first click may find it missing.
        MenuItem item = (MenuItem) presenter.getAdapter().getItem(i);
        this.menu.performItemAction(item, null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // However the dialog is dismissed, the presenter is told to close this menu.
        this.menuPresenter.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        KeyEvent.DispatcherState keyDispatcherState;
        MenuBuilder menuModel = this.menu;
        // Only MENU (82) and BACK (4) are tracked here; every other key goes to the menu as a
        // shortcut.
        if (i != 82 && i != 4) {
            return menuModel.performShortcut(i, keyEvent, 0);
        }
        int action = keyEvent.getAction();
        if (action != 0) {
            // On key up, close only when the press was tracked and not canceled, so an up without
            // a matching down falls through to shortcuts.
            if (action != 1 || keyEvent.isCanceled()) {
                return menuModel.performShortcut(i, keyEvent, 0);
            }
            Window window = this.dialog.getWindow();
            if (window == null) {
                return menuModel.performShortcut(i, keyEvent, 0);
            }
            View decorView = window.getDecorView();
            if (decorView == null || (keyDispatcherState = decorView.getKeyDispatcherState()) == null || !keyDispatcherState.isTracking(keyEvent)) {
                return menuModel.performShortcut(i, keyEvent, 0);
            }
            // The menu is closed before the dialog is dismissed, and the event is consumed.
            menuModel.close(true);
            dialogInterface.dismiss();
            return true;
        }
        // Only the first key down starts tracking; auto-repeated downs are offered as shortcuts.
        if (keyEvent.getRepeatCount() != 0) {
            return menuModel.performShortcut(i, keyEvent, 0);
        }
        Window window2 = this.dialog.getWindow();
        if (window2 == null) {
            return menuModel.performShortcut(i, keyEvent, 0);
        }
        View decorView2 = window2.getDecorView();
        if (decorView2 == null || (keyDispatcherState = decorView2.getKeyDispatcherState()) == null) {
            return menuModel.performShortcut(i, keyEvent, 0);
        }
        // Tracking the down is what lets the matching up pass the isTracking check above;
        // returning true consumes the down.
        keyDispatcherState.startTracking(keyEvent, this);
        return true;
    }
}
