/*
 * Wraps a platform accessibility collection-item record so code can pass it around as the compat
 * class does. The field keeps the very object passed in, not a copy.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holds a platform CollectionItemInfo, as androidx.core's CollectionItemInfoCompat does (whose
 * constructor from the platform object isn't public in the core 1.6.0 that the build links).
 */
public final class CollectionItemCompat {
    public final AccessibilityNodeInfo.CollectionItemInfo info;

    public CollectionItemCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.info = info;
    }
}
