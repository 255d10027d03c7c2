/*
 * Mirrors the password field's visibility on the button's activated state.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The show/hide button of a password field: update marks the button checked while the password
 * is shown.
 */
public final class PasswordToggle {
    public EditText input;
    public View toggleButton;

    public final void update() {
        // Does nothing until both views are set.
        if (this.input == null || this.toggleButton == null) {
            return;
        }
        // Any method other than PasswordTransformationMethod, null included, counts as shown.
        this.toggleButton.setActivated(!(this.input.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
