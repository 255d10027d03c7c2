package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Callback that receives a view's insets and returns the insets to pass on.
 */
public interface InsetsApplier {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat initialInsets);
}
