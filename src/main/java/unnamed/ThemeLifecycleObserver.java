package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Restarts a screen when the app theme was changed elsewhere while it was in the background: on
 * start and resume the stored theme id is compared with the one the screen was built with.
 */
public final class ThemeLifecycleObserver implements LifecycleEventObserver {
    public final WeakReference<Activity> activityRef;
    public final PreferenceStore preferences;
    public final Object themeId;

    public ThemeLifecycleObserver(Activity activity, PreferenceStore preferences) {
        this.activityRef = new WeakReference<>(activity);
        this.preferences = preferences;
        this.themeId = preferences.selectedThemeId.get();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.activityRef.clear();
        } else if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
            restartIfThemeChanged();
        }
    }

    /** Recreates the activity without animations, at most once. */
    public void restartIfThemeChanged() {
        Activity activity = this.activityRef.get();
        if (activity != null && !Intrinsics.areEqual(this.preferences.selectedThemeId.get(), this.themeId)) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
            this.activityRef.clear();
        }
    }
}
