/*
 * Adds the top system-bar inset to a view as extra top padding. When a non-negative base height is
 * set, it also adds the inset to the view's height.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingListener implements InsetsApplier {

  public final View view;

  public int originalHeight;

  public int originalPaddingTop;

  public InsetPaddingListener(View view, int originalHeight, int originalPadding) {
    this.view = view;
    this.originalHeight = originalHeight;
    this.originalPaddingTop = originalPadding;
  }

  /**
   * This constructor leaves originalHeight and originalPaddingTop at 0, so the height becomes just
   * the inset.
   */
  public InsetPaddingListener(View view) {
    this.view = view;
  }

  @Override
  public final WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetscompat) {

    // Type mask 7 combines several inset types; only the top edge is used.
    int i = windowInsetscompat.getInsets(7).top;

    View paddedView = this.view;

    // The stored base values are added to, not the view's current ones, so repeated calls do not
    // pile up the inset.
    if (originalHeight >= 0) {
      paddedView.getLayoutParams().height = originalHeight + i;
      paddedView.setLayoutParams(paddedView.getLayoutParams());
    }
    paddedView.setPadding(paddedView.getPaddingLeft(), originalPaddingTop + i, paddedView.getPaddingRight(), paddedView.getPaddingBottom());

    // The insets are returned unchanged, not consumed.
    return windowInsetscompat;
  }
}
