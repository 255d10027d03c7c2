/*
 * Registered as lifecycle callbacks, these keep holder.activityRef current. Creation and
 * resumption overwrite it; destruction clears it only when the destroyed activity is the one held.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Activity lifecycle callbacks that keep a CurrentActivityHolder pointing at the activity that was
 * last created or resumed, and clear it when that activity is destroyed.
 */
public final class ActivityCallbacks extends ActivityCallbacksBase {
    public final int type;
    public final CurrentActivityHolder holder;

    public ActivityCallbacks(int type, CurrentActivityHolder holder) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A WeakReference, so holding the activity never keeps it in memory.
        holder.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        holder.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a newer activity: if A is destroyed after B was resumed, B
        // stays held.
        if (holder.activityRef.get() == activity) {
            holder.activityRef = new WeakReference<>(null);
        }
    }
}
