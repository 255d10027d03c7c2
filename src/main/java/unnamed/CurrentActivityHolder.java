/*
 * Holds the front activity weakly so it can still be collected; the reference starts empty, so get
 * returns null before the first update.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity currently in front, weakly held; kept up to date by ActivityCallbacks.
 */
public final class CurrentActivityHolder {
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
}
