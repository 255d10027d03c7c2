/*
 * Subclasses supply frameworkGet and frameworkSet, and decide in shouldUpdate whether a new value
 * should replace the old one. The constructor sets only tagKey; valueType, contentChangeType and
 * minSdk stay null or 0 until they are assigned.
 */
package unnamed;

import android.view.View;

/**
 * An accessibility property of a view (core ViewCompat's AccessibilityViewProperty): the tag key
 * it is kept under before the framework has it, its value type, the content-change type it
 * reports, and the first SDK whose framework holds it.
 */
public abstract class AccessibilityProperty {
    public int tagKey;
    public Class valueType;
    public int contentChangeType;
    public int minSdk;

    public AccessibilityProperty(int tagKey) {
        this.tagKey = tagKey;
    }

    public abstract Object frameworkGet(View view);

    public abstract void frameworkSet(View view, Object value);

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);
}
