/*
 * Context-bound callback whose kind picks what invoke returns: kind 0 gives a new ContextComponent
 * over the context, and any other kind gives the parent of the app's external files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class StorageDirProvider implements AppCallback {
    public final int kind;
    public final Context context;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                return new ContextComponent(this.context);
            default:
                // getExternalFilesDir can return null when shared storage is unavailable; the
                // checks turn a null directory or a null parent into an immediate exception.
                File file = this.context.getExternalFilesDir(null);
                Intrinsics.checkNotNull(file);
                File parent = file.getParentFile();
                Intrinsics.checkNotNull(parent);
                return parent;
        }
    }

    public StorageDirProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
