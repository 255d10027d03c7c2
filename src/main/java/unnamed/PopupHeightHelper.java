/*
 * Static wrapper that asks a PopupWindow how much height it can use for an anchor, given a
 * vertical offset and whether bottom decorations are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupHeightHelper {

  public static int getAvailableHeight(PopupWindow popupWindow,
      View anchor, int yOffset, boolean ignoreBottomDecorations) {
    return popupWindow.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
  }
}
