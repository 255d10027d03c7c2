/*
 * Holds the views of the confirmation window, so callers can wire the two buttons and set the
 * message without looking views up. getView returns the root frame, which is what gets added to a
 * parent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout cheatmenu_dial_warning, the "are you sure" window: its message with no and yes buttons.
 */
public final class CheatmenuDialWarningBinding implements ViewProvider {
    public final FrameLayout root;
    public final ButtonStrokeText cancelButton;
    public final StrokeTextView message;
    public final ButtonStrokeText confirmButton;

    public CheatmenuDialWarningBinding(FrameLayout root, ButtonStrokeText cancelButton, StrokeTextView message, ButtonStrokeText confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.message = message;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getView() {
        // The root FrameLayout contains the message and both buttons.
        return this.root;
    }
}
