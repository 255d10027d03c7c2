/*
 * Routes a click in the options popup by kind. Kind 0 opens an item list sheet anchored on the
 * popup's root view, and any other kind closes the popup.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Clicks in a pack file's options popup, by kind: 0 the current element (opens the list of
 * elements to choose from, over the popup), 1 the close button.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final PackContentOptions options;
    public final int kind;

    public OptionsClickListener(PackContentOptions options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (this.kind == 0) {
            // The sheet is handed a new ArrayList copied from options.items, so the popup's own
            // list is not shared with it.
            ItemListSheet sheet = new ItemListSheet(this.options, this.options.binding.root, new ArrayList<Object>(this.options.items));
            // Set before show(), so the popup already holds the sheet as its selection listener
            // when the sheet appears.
            this.options.selectionListener = sheet;
            sheet.show();
        } else {
            this.options.dismiss();
        }
    }
}
