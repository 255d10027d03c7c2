/*
 * Holds one switch-like button, and toggle flips its checked state, so a row's click handler only
 * has to call toggle.
 */
package unnamed;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row whose click flips its switch.
 */
public final class ToggleHandler {
    public final CompoundButton button;

    public ToggleHandler(CompoundButton button) {
        Intrinsics.checkNotNullParameter(button, "button");
        this.button = button;
    }

    public final void toggle() {
        this.button.toggle();
    }
}
