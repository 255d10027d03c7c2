/*
 * Runs a view's system-window inset split on a Rect in place. The rect's sides go in as
 * system-window insets and come back as the part the view passes on, while cache receives the part
 * the view keeps.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {

    public static void computeInsets(View view, Rect inout, Rect cache) {
        WindowInsets insets = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(inout)).build();
        WindowInsets replacement = view.computeSystemWindowInsets(insets, cache);
        Insets replacementInsets = replacement.getSystemWindowInsets();
        inout.set(replacementInsets.left, replacementInsets.top, replacementInsets.right,
                replacementInsets.bottom);
    }
}
