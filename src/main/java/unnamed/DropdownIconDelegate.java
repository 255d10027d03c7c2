/*
 * Ties an input layout's end icon to an auto-complete field; setIconChecked is the one method that
 * changes the icon's state.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * End icon of an exposed drop-down menu field: the arrow is shown checked while the
 * suggestions popup of autoCompleteView is open; popupShowing is the last state seen.
 */
public final class DropdownIconDelegate {
    public final TextInputLayout textInputLayout;
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public DropdownIconDelegate(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteView) {
        this.textInputLayout = textInputLayout;
        this.autoCompleteView = autoCompleteView;
    }

    /**
     * Makes the icon checkable on every call, then sets activated to checked, so repeated calls
     * with the same value leave the state as it is.
     */
    public void setIconChecked(boolean checked) {
        textInputLayout.setEndIconCheckable(true);
        textInputLayout.setEndIconActivated(checked);
    }
}
