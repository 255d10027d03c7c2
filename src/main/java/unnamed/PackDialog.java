/*
 * Adds only a settable back callback to SafePopupWindow, passing context, layout and size straight
 * through to it.
 */
package unnamed;

import android.content.Context;

/**
 * A popup shown over the pack details screen (the options of a pack file). Back presses go to its
 * back callback, or dismiss it when it has none.
 */
public abstract class PackDialog extends SafePopupWindow {
    public BackCallback backCallback;

    public PackDialog(Context context, int layoutResId, int size) {
        super(context, layoutResId, size);
    }
}
