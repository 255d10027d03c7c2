/*
 * One item-selection listener that serves three kinds of target, chosen by type. Type 0 updates a
 * drop-down preference, type 1 re-shows the selection in a popup list, and any other type forwards
 * the position to a search view. Nothing-selected events are ignored for every type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.DropDownPreference;

public final class SelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object target;

    private final void onNothingSelectedPreference(AdapterView adapterView) {
    }

    private final void onNothingSelectedPopup(AdapterView adapterView) {
    }

    private final void onNothingSelectedSearch(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                // A negative position means no row. Otherwise the entry value at that index
                // becomes the preference value only if it differs from the current value and the
                // change listener accepts it.
                if (i >= 0) {
                    DropDownPreference dropDownPreference = (DropDownPreference) this.target;
                    String obj = dropDownPreference.mEntryValues[i].toString();
                    if (!obj.equals(dropDownPreference.mValue) && dropDownPreference.callChangeListener(obj)) {
                        dropDownPreference.setValue(obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Position -1 means no selection. Any real selection clears the hidden-selection
                // state on the popup's list, if that list exists.
                if (i != -1) {
                    PopupListView popupListView = ((PopupListWindow) this.target).dropDownList;
                    if (popupListView != null) {
                        popupListView.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) this.target).onItemSelected(i);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // Each type returns without doing anything.
        switch (this.type) {
            case 1:
                return;
            case 2:
                return;
            default:
        }
    }

    /**
     * The type both picks the branch and fixes how target is cast, so a target of the wrong kind
     * fails with ClassCastException on the first selection.
     */
    public SelectionListener2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
