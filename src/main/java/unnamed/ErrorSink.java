/*
 * One class serves two callback roles, chosen by which method is called. As an EditorAction, it
 * puts a change listener on a pack options popup; as a Function1, it handles a dialog button.
 * target and arg change meaning between the two roles.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Actions of a pack's contents page, by kind: 2 and 3 set up the options popup of a texture
 * (ImageItem) or audio (AudioItem) row so that the row shows the element the user picks; 4 is the
 * OK button of the warning before the first switch, which records that the warning was shown and
 * switches the file.
 */
public final class ErrorSink implements EditorAction, Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ErrorSink(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void accept(PackContentOptions popup) {
        // In this role, arg is the adapter and target is the row item.
        PackContentAdapter adapter = (PackContentAdapter) this.arg;
        popup.packChangeListener = (textureEntry, audioEntry) -> {
            // Any kind other than 2 is treated as audio, so target must then be an AudioItem or
            // the cast throws.
            if (this.kind == 2) {
                ((ImageItem) this.target).setPath(textureEntry.name);
            } else {
                ((AudioItem) this.target).meta = audioEntry;
            }
            // Finds the row with indexOf on the adapter's items, so the item's current position is
            // refreshed rather than a stored one.
            adapter.notifyItemChanged(((List) adapter.items).indexOf(this.target));
        };
    }

    /** The warning dialog's OK button. */
    @Override
    public Object invoke(Object dialog) {
        // In this role, target is the adapter and arg is the view being toggled.
        PackContentAdapter adapter = (PackContentAdapter) this.target;
        // Records the flag before performing the toggle that the warning interrupted.
        adapter.fragment.getDependencies().preferences().packContentsSwitchWarningShown.set(Boolean.TRUE);
        adapter.onItemToggle((View) this.arg);
        return Unit.INSTANCE;
    }
}
