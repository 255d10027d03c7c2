/*
 * A LinearLayout that gets the AccessibilityManager when it is constructed and exposes a mutable
 * touch-exploration listener field, which other code registers and unregisters.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

/**
 * Material's EndCompoundLayout as its attach-state listener (AttachStateListener, kind 1) reads it:
 * a layout that listens for touch exploration turning on or off while it is attached.
 */
public class ExplorationView extends LinearLayout {
    /**
     * Null until assigned; this class itself never registers it.
     */
    public AccessibilityManagerCompat.TouchExplorationStateChangeListener explorationListener;
    public final AccessibilityManager accessibilityManager;

    public ExplorationView(Context context) {
        super(context);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
