/*
 * Holds the already-found views of the speed settings panel, so callers reach the seek bar, its
 * value text and the close button without looking them up again. The root layout stands for the
 * whole panel.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.zentano.terlauncher.ui.views.PixelatedImageButton;
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout cm_speedhack_settings: the speed multiplier seek bar, its value and a close button.
 */
public final class CmSpeedhackSettingsBinding implements ViewProvider {
    public final RelativeLayout root;
    public final PixelatedImageButton closeButton;
    public final SeekBar seekBar;
    public final StrokeTextView speedText;

    public CmSpeedhackSettingsBinding(RelativeLayout root, PixelatedImageButton closeButton, SeekBar seekBar, StrokeTextView speedText) {
        this.root = root;
        this.closeButton = closeButton;
        this.seekBar = seekBar;
        this.speedText = speedText;
    }

    @Override
    public View getView() {
        // The panel is shown or attached through this root, so it must be the outermost view of
        // the layout.
        return this.root;
    }
}
