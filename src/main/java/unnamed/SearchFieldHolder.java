/*
 * Ties a search field to its clear button. Nothing here listens for edits, so refresh has to be
 * called whenever the text may have changed.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * A search field with a clear button: refresh shows the button only while there is text.
 */
public final class SearchFieldHolder {
    public EditText input;
    public View clearButton;

    public final void refresh() {
        // Does nothing until both views are set.
        if (this.input == null || this.clearButton == null) {
            return;
        }
        Editable text = this.input.getText();
        this.clearButton.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
