/*
 * Checks that neither the activity nor the callback is null, then registers the callback on that
 * activity. Kotlin's Intrinsics throws if either argument is null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityLifecycleRegistrar {
    public static final void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, "callback");
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
