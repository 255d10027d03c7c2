/*
 * Keeps a non-null Activity and reloads it with recreate, which makes Android destroy the activity
 * and create it again.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * A screen that its reload button rebuilds.
 */
public final class ScreenHolder {
    public final Activity activity;

    public ScreenHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void reload() {
        this.activity.recreate();
    }
}
