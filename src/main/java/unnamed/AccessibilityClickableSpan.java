package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityNodeInfoCompat nodeProvider;
    public final int virtualViewId;

    public AccessibilityClickableSpan(int i, AccessibilityNodeInfoCompat nodeInfoCompat, int i2) {
        this.virtualViewId = i;
        this.nodeProvider = nodeInfoCompat;
        this.actionId = i2;
    }

    /**
     * Passes the span's virtual view id under this key, so the action handler can tell which span
     * was clicked.
     */
    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
        this.nodeProvider.performAction(this.actionId, bundle);
    }
}
