/*
 * Holds one root view reference, fixed at construction.
 */
package unnamed;

import android.view.View;

/**
 * The root view of a bound view holder, as its lazily read value.
 */
public final class RootWrapper {
    public final View value;

    public RootWrapper(View root) {
        this.value = root;
    }
}
