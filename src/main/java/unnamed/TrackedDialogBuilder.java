/*
 * Wraps a caller's builder block so that every dialog DialogHolder shows gets a dismiss listener
 * tied to its key before the block runs.
 */
package unnamed;

import com.zentano.terlauncher.other.DialogHolder;

/**
 * The builder block DialogHolder shows a dialog with: it tells the holder when the user closed
 * the dialog, so the holder forgets it and does not show it again on the next start, then hands
 * the builder to the caller's block. A close by the holder itself (on stop, marked in the
 * dialog's state) or of a dialog that a newer one replaced changes nothing.
 */
public final class TrackedDialogBuilder implements Callback<DialogBuilder, UnitResult> {
    public final DialogHolder holder;
    public final Callback<? super DialogBuilder, UnitResult> block;
    public final int key;

    public TrackedDialogBuilder(DialogHolder holder, Callback<? super DialogBuilder, UnitResult> block, int key) {
        this.holder = holder;
        this.block = block;
        this.key = key;
    }

    @Override
    public UnitResult invoke(DialogBuilder builder) {
        // Added before block runs, so this listener sits ahead of any the block adds.
        builder.dismissListeners.add(dialog -> {
            // Only the newest dialog passes the key check: with keys 0, 1 and 2 handed out,
            // nextDialogKey is 3, so only key 2 resets the holder.
            if (key == holder.nextDialogKey - 1 && !holder.dialogStates.get(key).dismissed) {
                holder.reset();
            }
        });
        block.invoke(builder);
        return UnitResult.INSTANCE;
    }
}
