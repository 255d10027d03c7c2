/*
 * Holds one shared map whose view keys are weakly referenced, so an entry goes away once its view
 * is collected.
 */
package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view state of the decompiled ViewCompat copy, weakly keyed by view.
 */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
