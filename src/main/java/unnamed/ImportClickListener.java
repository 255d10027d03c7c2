/*
 * Click handler shared by three import buttons, which picks its action by kind. 0 opens the
 * import-source screen for worlds, 1 does the same for characters, and any other value launches
 * the activity's document launcher. Every branch drops a click that comes within 500 ms of the
 * last accepted one, using a timestamp kept per listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zentano.terlauncher.ui.activities.ImportActivity;
import com.zentano.terlauncher.ui.activities.ImportSourceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImportClickListener implements View.OnClickListener {
    public final int kind;
    public final ImportActivity activity;

    /**
     * Time in milliseconds of the last accepted click; it is null until the first click, so the
     * first click always passes.
     */
    public Long lastClickTime;

    public ImportClickListener(ImportActivity importActivity, int kind) {
        this.kind = kind;
        this.activity = importActivity;
    }

    @Override
    public void onClick(View it) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "v");
                long currentTime = System.currentTimeMillis();
                Long v = this.lastClickTime;
                // Debounce example: after an accepted click at 1000 ms, a click at 1300 ms is
                // dropped, while one at 1500 ms is accepted and becomes the new reference.
                if (v == null || currentTime - v >= 500) {
                    this.lastClickTime = currentTime;
                    // getClass() only dereferences viewBindingFactory, so a null value throws
                    // here.
                    ImportSourceActivity.viewBindingFactory.getClass();
                    TransferType transferType = TransferType.World;

                    Context context = this.activity;

                    Intrinsics.checkNotNullParameter(context, "context");
                    // Builds an explicit intent for ImportSourceActivity with the transfer type in
                    // the transfer_type extra, and starts it from the importing activity.
                    Intent intentPutExtra = new Intent(context, (Class<?>) ImportSourceActivity.class).putExtra("transfer_type", transferType);
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");

                    context.startActivity(intentPutExtra);
                    break;
                } else {
                    // A dropped click returns without updating lastClickTime, so rapid tapping
                    // cannot push the window forward.
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(it, "v");
                long currentTime2 = System.currentTimeMillis();
                Long v2 = this.lastClickTime;
                if (v2 == null || currentTime2 - v2 >= 500) {
                    this.lastClickTime = currentTime2;
                    ImportSourceActivity.viewBindingFactory.getClass();
                    TransferType transferType = TransferType.Character;

                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent intentPutExtra = new Intent(context, (Class<?>) ImportSourceActivity.class).putExtra("transfer_type", transferType);
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");

                    context.startActivity(intentPutExtra);
                    break;
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(it, "v");
                long currentTime3 = System.currentTimeMillis();
                Long v3 = this.lastClickTime;
                if (v3 == null || currentTime3 - v3 >= 500) {
                    this.lastClickTime = currentTime3;
                    // documentLauncher must already be set on the activity; if it is null, this
                    // throws an uninitialized-property error that names importPackLauncher.
                    ActivityResultLauncher valueCallback4 = this.activity.documentLauncher;
                    if (valueCallback4 != null)
                    {
                        valueCallback4.launch("*/*");
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("importPackLauncher");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
