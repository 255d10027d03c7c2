/*
 * Holds the root and title text views of one licence row, both given at construction; getView
 * always hands back the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Views of one row of the software licences list (tl_licenses_item): the text is the root.
 */
public final class LicensesItemBinding implements ViewProvider {
    public final TextView rootView;
    public final TextView licenseTitle;

    public LicensesItemBinding(TextView rootView, TextView licenseTitle) {
        this.rootView = rootView;
        this.licenseTitle = licenseTitle;
    }

    @Override
    public View getView() {
        return this.rootView;
    }
}
