/*
 * Opens the export-to-storage screen when an export menu button is clicked, choosing worlds or
 * characters from kind, and ignores rapid repeat taps. Each listener keeps its own last accepted
 * click time, so the 500 ms window applies per button.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentano.terlauncher.ui.activities.ExportActivity;
import com.zentano.terlauncher.ui.activities.ExportToStorageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The export menu's buttons: kind 0 exports worlds, any other kind characters, each through the
 * export-to-storage screen with its "transfer_type". Clicks within 500 ms of the last accepted one
 * are dropped.
 */
public final class ExportClickListener implements View.OnClickListener {
    public final ExportActivity activity;
    public final int kind;
    /**
     * Null until the first accepted click, so the first click always goes through.
     */
    public Long lastClickTime;

    public ExportClickListener(ExportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTime = System.currentTimeMillis();
        Long last = this.lastClickTime;
        // Example: after a click accepted at 1000 ms, a tap at 1400 ms is dropped (400 < 500) and
        // leaves the window where it was, while a tap at 1500 ms is accepted.
        if (last != null && currentTime - last < 500) {
            return;
        }
        this.lastClickTime = currentTime;
        TransferType transferType = this.kind == 0 ? TransferType.World : TransferType.Character;
        Context context = this.activity;
        context.startActivity(new Intent(context, ExportToStorageActivity.class).putExtra("transfer_type", transferType));
    }
}
