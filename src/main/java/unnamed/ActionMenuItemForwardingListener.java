/*
 * Gives a ForwardingListener the popup that drag touches go to, plus start and stop behaviour,
 * chosen by mode. Mode 0 reaches the popup from an ActionMenuItemView through its invoker's owner
 * and that owner's popup helper. Mode 1 reaches it through an ActionMenuItemPresenter's overflow
 * menu. The base class calls getPopup to find the target list, onForwardingStarted when a drag
 * should open it, and onForwardingStopped when forwarding ends.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

/**
 * Forwards drag-to-open touches from a menu item view (mode 0) or an overflow button (mode 1)
 * to the matching popup.
 */
public final class ActionMenuItemForwardingListener extends ForwardingListener {
   public final View view;
   /**
    * Only the constructors set this, to 0 or 1; 0 means view is an ActionMenuItemView, and any
    * other value means it is an ActionMenuItemPresenter, as the casts below assume.
    */
   public final int mode;

   public ActionMenuItemForwardingListener(ActionMenuItemView itemView) {
      super(itemView);
      this.mode = 0;
      this.view = itemView;
   }

   /**
    * The base listener is attached to source, while popups are found through button's overflow
    * menu.
    */
   public ActionMenuItemForwardingListener(ActionMenuItemPresenter button, ActionMenuItemPresenter source) {
      super(source);
      this.mode = 1;
      this.view = button;
   }

   @Override
   public final ListPopup getPopup() {
      switch (this.mode) {
         case 0: {
            ItemInvoker invoker = ((ActionMenuItemView) this.view).m;
            MenuPopup popup = null;
            if (invoker != null) {
               // The invoker is cast to ItemInvokerImpl; a missing helper leaves popup null,
               // meaning there is nothing to forward to.
               PopupHelper helper = ((ItemInvokerImpl) invoker).owner.popupHelper;
               if (helper != null) {
                  popup = helper.getPopup();
               }
            }

            return popup;
         }
         default: {
            PopupHelper helper = ((ActionMenuItemPresenter) this.view).overflowMenu.overflowPopupHelper;
            return helper == null ? null : helper.getPopup();
         }
      }
   }

   @Override
   public final boolean onForwardingStarted() {
      switch (this.mode) {
         case 0: {
            ActionMenuItemView itemView = (ActionMenuItemView) this.view;
            MenuItemInvoker itemInvoker = itemView.k;
            boolean started = false;
            // Forwarding counts as started only when the invoker accepts the item and the popup is
            // then actually showing; otherwise false is returned.
            if (itemInvoker != null && itemInvoker.invokeForwarding(itemView.h)) {
               ListPopup popup = this.getPopup();
               if (popup != null && popup.isShowing()) {
                  started = true;
               }
            }

            return started;
         }
         default:
            ((ActionMenuItemPresenter) this.view).overflowMenu.showPopup();
            return true;
      }
   }

   @Override
   public boolean onForwardingStopped() {
      switch (this.mode) {
         case 1: {
            OverflowMenu menu = ((ActionMenuItemPresenter) this.view).overflowMenu;
            boolean stopped;
            // While the popup is still being opened, it stays and false is returned.
            if (menu.activePopup != null) {
               stopped = false;
            } else {
               menu.dismiss();
               stopped = true;
            }

            return stopped;
         }
         default:
            // Mode 0 keeps the base class behaviour.
            return super.onForwardingStopped();
      }
   }
}
