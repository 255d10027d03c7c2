package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the software licences list (tl_fragment_software_licenses): the list is the root.
 */
public final class TlFragmentSoftwareLicensesBinding implements ViewProvider {
    public final RecyclerView rootView;
    public final RecyclerView licensesList;

    public TlFragmentSoftwareLicensesBinding(RecyclerView rootView, RecyclerView licensesList) {
        this.rootView = rootView;
        this.licensesList = licensesList;
    }

    @Override
    public View getView() {
        return this.rootView;
    }
}
