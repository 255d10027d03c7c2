/*
 * A plain holder of the cheat window's views, filled once through the constructor. Each of the
 * four RecyclerViews shows one group of options, and each of the five image buttons triggers a
 * single action.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.ui.views.PixelatedImageButton;

/**
 * View binding of layout cheatmenu_main, the cheat window: close, day, night, rain and stop-time buttons and the debug, switch, player and world option lists.
 */
public final class CheatmenuMainBinding implements ViewProvider {
    /**
     * The root LinearLayout contains every other field and is what getView returns.
     */
    public final LinearLayout root;
    public final PixelatedImageButton close;
    public final PixelatedImageButton setDay;
    public final PixelatedImageButton setNight;
    public final PixelatedImageButton startRain;
    public final PixelatedImageButton stopTime;
    public final RecyclerView debugOptions;
    public final RecyclerView otherOptions;
    public final RecyclerView playerOptions;
    public final RecyclerView worldOptions;

    /**
     * Arguments are stored exactly as given, with no checks, so the caller must pass views already
     * found in the inflated layout, in this parameter order. The fields are final, so the bindings
     * cannot be swapped later.
     */
    public CheatmenuMainBinding(LinearLayout root, PixelatedImageButton close, PixelatedImageButton setDay, PixelatedImageButton setNight, PixelatedImageButton startRain, PixelatedImageButton stopTime, RecyclerView debugOptions, RecyclerView otherOptions, RecyclerView playerOptions, RecyclerView worldOptions) {
        this.root = root;
        this.close = close;
        this.setDay = setDay;
        this.setNight = setNight;
        this.startRain = startRain;
        this.stopTime = stopTime;
        this.debugOptions = debugOptions;
        this.otherOptions = otherOptions;
        this.playerOptions = playerOptions;
        this.worldOptions = worldOptions;
    }

    @Override
    public View getView() {
        return this.root;
    }
}
