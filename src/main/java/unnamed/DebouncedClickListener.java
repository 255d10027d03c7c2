/*
 * Click listener that drops rapid repeat taps on a list item and forwards each accepted click for
 * that item. Mode 0 sends the click to the adapter's extraCallbacks as an ItemClickCallback; every
 * other mode calls ThemedListAdapter.handleClick.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Null until the first accepted click; each listener instance keeps its own time.
     */
    public Long lastClickTime;
    public final int mode;
    public final ThemedListAdapter adapter;
    public final ServerPack item;

    public DebouncedClickListener(ThemedListAdapter adapter, ServerPack item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    // Clicks within 500 ms of the last accepted one are ignored.
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Fails if the view is null.
                Intrinsics.checkNotNullParameter(v, "v");
                long now = System.currentTimeMillis();
                Long last = lastClickTime;
                // The first click always passes; after an accepted click at t=1000, a click at
                // 1400 is dropped and one at 1500 passes, and a dropped click does not restart the
                // window.
                if (last == null || now - last >= 500L) {
                    // Set before the callback runs, so the window starts even if the callback
                    // throws.
                    lastClickTime = now;
                    ((ItemClickCallback) adapter.extraCallbacks).onItemClick(item);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(v, "v");
                long now = System.currentTimeMillis();
                Long last = lastClickTime;
                if (last == null || now - last >= 500L) {
                    lastClickTime = now;
                    // Modes 1 and default route the click the same way.
                    ThemedListAdapter.handleClick(adapter, item);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(v, "v");
                long now = System.currentTimeMillis();
                Long last = lastClickTime;
                if (last == null || now - last >= 500L) {
                    lastClickTime = now;
                    ThemedListAdapter.handleClick(adapter, item);
                }
                return;
            }
        }
    }
}
