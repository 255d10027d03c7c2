package unnamed;

import android.app.Activity;

/**
 * Watches the activity being recreated below API 28: once it has been destroyed without being
 * started again, its pending stop is queued so the relaunch completes (androidx
 * ActivityRecreator's lifecycle check).
 */
public final class RecreationCallbacks extends ActivityCallbacksBase {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int recordedHash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
        this.recordedHash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started
                && RecreateCompat.queueOnStop(currentlyRecreatingToken, recordedHash, activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
