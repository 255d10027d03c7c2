/*
 * Collects a dialog's context and dismiss listeners before the dialog exists. The list stays
 * mutable, and a Dismissible built from it reads the list each time it closes, so listeners added
 * later still run, in insertion order.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * What a DialogHolder's builder block fills before the holder makes the dialog from it: the
 * context, and the listeners the dialog calls when it is closed.
 */
public final class DialogBuilder {
    public final Context context;
    public final List<DialogInterface.OnDismissListener> dismissListeners = new ArrayList<>();

    public DialogBuilder(Context context) {
        this.context = context;
    }
}
