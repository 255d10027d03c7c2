/*
 * Recursively checks whether a view or any of its descendants has a LayoutTransition that is
 * changing layout right now. It also holds one shared MarginLayoutParams that fills the parent (-1
 * is MATCH_PARENT) and has zero margins.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeDetector
{
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS;
    
    /**
     * Walks depth-first and returns at the first transition that is changing. A view that is not a
     * ViewGroup, including each leaf, yields false.
     */
    public static boolean isLayoutChanging(final View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            final LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
    
    static {
        (DEFAULT_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1)).setMargins(0, 0, 0, 0);
    }
}
