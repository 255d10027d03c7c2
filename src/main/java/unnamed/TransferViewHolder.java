/*
 * Holds the three views of one inflated row, so the adapter can bind the name and the button
 * without looking them up again. getView hands the row's root LinearLayout to whatever displays
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;

/**
 * View binding of layout tl_adapter_transfer_item, one file row of the transfer screens: its name
 * and the add/remove button.
 */
public final class TransferViewHolder implements ViewProvider {
    public final LinearLayout root;
    public final ButtonStrokeText button;
    public final TextView nameView;

    public TransferViewHolder(LinearLayout root, ButtonStrokeText button, TextView nameView) {
        this.root = root;
        this.button = button;
        this.nameView = nameView;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
