/*
 * Thin static wrappers over AccessibilityNodeInfo calls, each forwarding straight to the framework
 * method. The child and parent lookups wrap a non-null result in AccessibilityNodeInfoCompat and
 * return null when the framework gives null. The two title getters take an untyped Object and cast
 * it to CollectionItemInfo, so passing any other type throws ClassCastException.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class AccessibilityNodeHelper {
    /**
     * Builds a framework CollectionItemInfo through its Builder with every field set, then wraps
     * it in CollectionItemCompat; the index and span values pass through with no range check here.
     */
    public static CollectionItemCompat obtainCollectionItemInfo(boolean heading, int colIndex, int rowIndex, int colSpan, int rowSpan, boolean selected, String rowTitle, String colTitle) {
        return new CollectionItemCompat(new android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading).setColumnIndex(colIndex).setRowIndex(rowIndex).setColumnSpan(colSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(colTitle).build());
    }

    /**
     * index and flag go straight to the framework getChild; a missing child yields null rather
     * than a wrapped empty node.
     */
    public static AccessibilityNodeInfoCompat getChild(AccessibilityNodeInfo info, int index, int flag) {
        AccessibilityNodeInfo child = info.getChild(index, flag);
        return child != null ? AccessibilityNodeInfoCompat.wrap(child) : null;
    }

    public static String getColumnTitle(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getColumnTitle();
    }

    public static String getRowTitle(Object collectionItemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo).getRowTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo info) {
        return info.getExtraRenderingInfo();
    }

    /**
     * Same null handling as getChild: the parent is wrapped only when the framework returns one.
     */
    public static AccessibilityNodeInfoCompat getParent(AccessibilityNodeInfo accessibilityNodeInfo, int prefetchingStrategy) {
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(prefetchingStrategy);
        return parent != null ? AccessibilityNodeInfoCompat.wrap(parent) : null;
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
        accessibilityNodeInfo.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo info, String id) {
        info.setUniqueId(id);
    }
}
