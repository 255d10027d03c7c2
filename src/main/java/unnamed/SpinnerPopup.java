/*
 * Drop-down popup for a SpinnerView. It anchors to the spinner, sizes and places its list from the
 * spinner's padding and the popup background, and keeps the list's checked row on the spinner's
 * current selection. setSize does the showing, and it runs updateDropDownGeometry before show() so
 * the width and horizontal offset are already set. The title and adapter are kept here for the
 * controller interface. The value given to setInputMethodMode is stored and added to the
 * horizontal offset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import com.zentano.terlauncher.R;

public final class SpinnerPopup extends ListPopupWindowBase implements PopupController {
    public CharSequence hintText;
    public SpinnerAdapter adapter;
    public int inputMethodMode;
    public final SpinnerView spinner;
    public final Rect tempRect;

    /**
     * Anchors to the spinner, marks the popup modal and makes the window focusable before any
     * show; item clicks go to ItemClickListener.
     */
    public SpinnerPopup(SpinnerView spinnerView, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.spinnerStyle);
        this.tempRect = new Rect();
        this.spinner = spinnerView;
        this.anchorView = spinnerView;
        this.modal = true;
        this.popup.setFocusable(true);
        this.itemClickListener = new ItemClickListener(0, this);
    }

    @Override // unnamed.PopupController
    public final CharSequence getTitle() {
        return this.hintText;
    }

    @Override // unnamed.PopupController
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast requires every adapter given here to be a SpinnerAdapter;
        // updateDropDownGeometry measures content with it.
        this.adapter = (SpinnerAdapter) listAdapter;
    }

    @Override // unnamed.PopupController
    public final void setInputMethodMode(int i) {
        this.inputMethodMode = i;
    }

    /**
     * Shows or refreshes the popup; i and i2 become the list's text direction and text alignment.
     */
    @Override // unnamed.PopupController
    public final void setSize(int i, int i2) {
        PopupWindow popupWindow = this.popup;
        // Captured before show() so that the layout listener below is added only on the first
        // opening, not on each refresh.
        boolean isShowing = popupWindow.isShowing();
        updateDropDownGeometry();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not ask for the soft
        // keyboard.
        popupWindow.setInputMethodMode(2);
        show();
        DropDownListView dropDownListView = this.listView;
        // Single-choice mode lets setItemChecked mark the spinner's current row.
        dropDownListView.setChoiceMode(1);
        dropDownListView.setTextDirection(i);
        dropDownListView.setTextAlignment(i2);
        SpinnerView spinnerView = this.spinner;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        DropDownListView dropDownListView2 = this.listView;
        // listView is read again after show(), and the selection is applied only while the window
        // is actually showing.
        if (popupWindow.isShowing() && dropDownListView2 != null) {
            dropDownListView2.setListSelectionHidden(false);
            dropDownListView2.setSelection(selectedItemPosition);
            if (dropDownListView2.getChoiceMode() != 0) {
                dropDownListView2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (isShowing) {
            return;
        }
        ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            // On the first opening, a global-layout listener is added to the spinner and handed,
            // together with this popup, to the dismiss listener.
            final GlobalLayoutDispatcher globalLayoutDispatcher = new GlobalLayoutDispatcher(1, this);
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutDispatcher);
            this.popup.setOnDismissListener(new DismissListener(this, globalLayoutDispatcher));
        }
    }

    @Override // unnamed.PopupController
    public final void setTitle(CharSequence charSequence) {
        this.hintText = charSequence;
    }

    /**
     * Sets the popup width from spinner.dropDownWidth and the horizontal offset from padding,
     * layout direction and background padding; the padding is read into the spinner's tempRect.
     */
    public final void updateDropDownGeometry() {
        int i;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        SpinnerView spinnerView = this.spinner;
        if (background != null) {
            background.getPadding(spinnerView.tempRect);
            boolean clippingEnabled = PopupCompat.isClippingEnabled;
            Rect rect = spinnerView.tempRect;
            // In right-to-left layout the shift is the background's right padding; in
            // left-to-right it is minus its left padding.
            if (spinnerView.getLayoutDirection() == 1) {
                i = rect.right;
            } else {
                i = -rect.left;
            }
        } else {
            Rect rect2 = spinnerView.tempRect;
            rect2.right = 0;
            rect2.left = 0;
            i = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int i2 = spinnerView.dropDownWidth;
        // Wrap content (-2) measures the items and clamps the result to the screen width minus the
        // background padding, but never goes below the spinner's inner width. Example: content
        // 1200, screen 1080 and padding 8+8 give 1064, and an inner width of 368 keeps 1064.
        if (i2 == -2) {
            int measureContentWidth = spinnerView.measureContentWidth(this.adapter, popupWindow.getBackground());
            int i3 = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect3 = spinnerView.tempRect;
            int i4 = (i3 - rect3.left) - rect3.right;
            if (measureContentWidth > i4) {
                measureContentWidth = i4;
            }
            setDropDownWidth(Math.max(measureContentWidth, (width - paddingLeft) - paddingRight));
        } else if (i2 == -1) {
            setDropDownWidth((width - paddingLeft) - paddingRight);
        } else {
            setDropDownWidth(i2);
        }
        boolean clippingEnabled = PopupCompat.isClippingEnabled;
        // Left-to-right example: paddingLeft 16, inputMethodMode 0 and background left padding 8
        // give 16 + 0 - 8 = 8. Right-to-left instead lines the popup's right edge up with the
        // spinner's inner right edge.
        this.horizontalOffset = spinnerView.getLayoutDirection() == 1 ? (((width - paddingRight) - this.popupWidth) - this.inputMethodMode) + i : paddingLeft + this.inputMethodMode + i;
    }
}
