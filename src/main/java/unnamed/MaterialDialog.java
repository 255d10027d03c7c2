/*
 * Message dialog subclass used for the loading dialog on the server pack details screen; its
 * static helper adds a button through Dismissible.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's message dialog as the server pack details screen builds its loading dialog.
 */
public class MaterialDialog extends Dismissible {
    public MaterialDialog(Context context) {
        super(context);
    }

    /** Adds the dialog's (cancel) button with the text of res, or text when res is null. */
    public static void addButton(MaterialDialog dialog, Integer res, CharSequence text, Object click, int defaults) {
        // The button always takes the negative slot, whatever defaults holds.
        dialog.addButton(DialogInterface.BUTTON_NEGATIVE, res, text, click);
    }
}
