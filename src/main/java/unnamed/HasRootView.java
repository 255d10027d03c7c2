/*
 * Gives access to the root view of a view binding.
 */
package unnamed;

import android.view.View;

/** A view binding with a root view. */
public interface HasRootView {
    View getRoot();
}
